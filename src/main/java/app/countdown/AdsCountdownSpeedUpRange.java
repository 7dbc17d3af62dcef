package app.countdown;

import ae.c_2;

import he.b_2;
import he.h_2;
import he.m_2;

import je.f_2;

import le.a1_2;
import le.b1_2;
import le.f0_2;
import le.l1_2;
import le.q0_2;
import le.y_2;

import wd.j_2;
import wd.q_2;

/**
 * One level range from remote config and the speed-up in minutes that applies to levels inside it.
 */
@h_2
public final class AdsCountdownSpeedUpRange {

  public static final Companion Companion = new Companion(null);
  private final int startLevel;
  private final int endLevel;
  private final long valueInMinutes;
  private final c_2 range;


  /**
   * seen is a bitmask of decoded fields: 1 start_level, 2 end_level, 4 value_in_minutes. All three
   * are required.
   */
  public AdsCountdownSpeedUpRange(int seen, int startLevel, int endLevel,
                                  long valueInMinutes, l1_2 serializationConstructorMarker) {
    // Any missing bit goes to a1_2.a with the descriptor before the fields are set, e.g. seen 5
    // when end_level is absent.
    if (7 != (seen & 7)) {
      a1_2.a(seen, 7, Serializer.INSTANCE.a());
    }

    this.startLevel = startLevel;
    this.endLevel = endLevel;
    this.valueInMinutes = valueInMinutes;
    // Built once from the two levels; contains relies on it.
    this.range = new c_2 (this.startLevel, this.endLevel);
  }

  public final boolean contains(int i) {
    return this.range.m(i);
  }

  public final long getValueInMinutes() {
    return this.valueInMinutes;
  }


  /**
   * Equality covers the three stored values only; range is derived from them.
   */
  public boolean equals(Object object) {
    if (this == object) return true;
    if (!(object instanceof AdsCountdownSpeedUpRange)) return false;
    AdsCountdownSpeedUpRange adsCountdownSpeedUpRange = (AdsCountdownSpeedUpRange) object;
    if (this.startLevel != adsCountdownSpeedUpRange.startLevel) return false;
    if (this.endLevel != adsCountdownSpeedUpRange.endLevel) return false;
    if (this.valueInMinutes != adsCountdownSpeedUpRange.valueInMinutes) return false;
    return true;
  }

    public int hashCode() {
        // Example: start 1, end 3, value 10 gives (31 + 3) * 31 + 10 = 1064.
        return ((startLevel * 31 + endLevel) * 31) + Long.hashCode(valueInMinutes);
    }

    public String toString() {
        return "AdsCountdownSpeedUpRange(startLevel=" + startLevel + ", endLevel=" + endLevel + ", valueInMinutes=" + valueInMinutes + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(j_2 marker) {
            this();
        }

        public final b_2<AdsCountdownSpeedUpRange> serializer() {
            return Serializer.INSTANCE;
        }
    }


    public static final class Serializer implements y_2<AdsCountdownSpeedUpRange> {
        public static final Serializer INSTANCE = new Serializer();
        public static final f_2 descriptor;


        private Serializer() {
        }


        @Override
        public b_2[] b() {
            // Order matches element indices: 0 start_level, 1 end_level, 2 value_in_minutes.
            return new b_2[] { f0_2 .a, f0_2 .a, q0_2 .a };
        }


        @Override
        public f_2 a() {
            return descriptor;
        }


        @Override
        public AdsCountdownSpeedUpRange c(ke.c_2 decoder) {
            q_2.e(decoder, "decoder");
            f_2 desc = a();
            ke.b_2 composite = decoder.h(desc);
            int seen = 0;
            int startLevel = 0;
            long valueInMinutes = 0;
            int endLevel = 0;
            boolean readNext = true;

            int index = 0;
            // In this branch the fields are read in index order and all are marked seen without
            // checks.
            if (composite.o()) {
                startLevel = composite.n(desc, 0);
                endLevel = composite.n(desc, 1);
                valueInMinutes = composite.p(desc, 2);
                seen = 7;
            } else {
                // Fields may arrive in any order. -1 ends the loop, and an unknown index throws
                // m_2.
                while(readNext){
                    index = composite.f(desc);
                    if (index != -1) {
                        if (index == 0) {
                            startLevel = composite.n(desc,0);
                            seen |= 1;

                        } else if(index == 1){
                            endLevel = composite.n(desc,1);
                            seen |= 2;
                        }else if(index == 2){
                            valueInMinutes = composite.p(desc,2);
                            seen |=4;
                        }else {
                            throw new m_2(index);
                        }
                    }else {
                        readNext =false;
                    }
                }
            }
            // Ends the composite read before the object is built.
            composite.r(desc);
            return new AdsCountdownSpeedUpRange(seen, startLevel, endLevel, valueInMinutes,null);
        }


        @Override
        public b_2[] d() {
            return y_2.a_2.a(this);
        }
        static {

            // 3 is the element count and must match the n calls below. These names are the JSON
            // keys.
            b1_2 p0 = new b1_2("com.coding.adventure.android.billing.config.AdsCountdownSpeedUpRange", INSTANCE, 3);
            p0.n("start_level", false);
            p0.n("end_level", false);
            p0.n("value_in_minutes", false);

            descriptor = p0;
        }
    }
}
