/*
 * Describes one remote-config rule that maps an inclusive span of levels to a speed-up value in
 * minutes, and carries its own kotlinx.serialization serializer. Instances come from the
 * serialization constructor, which the nested Serializer calls after decoding the JSON keys
 * start_level, end_level and value_in_minutes. That constructor checks a bit mask of the fields it
 * saw, then builds an IntRange once so that contains can answer level checks. The Companion
 * returns the single Serializer instance, and equals, hashCode and toString cover the three
 * decoded fields but not the derived range.
 */
package app.countdown;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class AdsCountdownSpeedUpRange {

  public static final Companion Companion = new Companion(null);
  private final int startLevel;
  private final int endLevel;
  private final long valueInMinutes;
  /**
   * Derived from startLevel and endLevel at construction. Both ends are inclusive, so 3 to 5 holds
   * 3, 4 and 5, and a start above the end gives an empty range that contains nothing.
   */
  private final IntRange range;


  /**
   * The seen mask uses bit 1 for start_level, bit 2 for end_level and bit 4 for value_in_minutes,
   * so 7 means all three were read. The marker argument is unused, and the Serializer passes null.
   */
  public AdsCountdownSpeedUpRange(int seen, int startLevel, int endLevel,
                                  long valueInMinutes, SerializationConstructorMarker serializationConstructorMarker) {
    // Any missing bit goes to PluginExceptionsKt.throwMissingFieldException with the descriptor before the fields are set, e.g. seen 5
    // when end_level is absent.
    if (7 != (seen & 7)) {
      PluginExceptionsKt.throwMissingFieldException(seen, 7, Serializer.INSTANCE.getDescriptor());
    }

    this.startLevel = startLevel;
    this.endLevel = endLevel;
    this.valueInMinutes = valueInMinutes;
    this.range = new IntRange (this.startLevel, this.endLevel);
  }

  /**
   * Delegates to the inclusive IntRange: a range of 1 to 3 answers true for 3 and false for 4.
   */
  public final boolean contains(int i) {
    return this.range.contains(i);
  }

  public final long getValueInMinutes() {
    return this.valueInMinutes;
  }


  /**
   * Compares only the three decoded fields. The range is left out because it follows from
   * startLevel and endLevel.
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
        // Example: start 1, end 3 and value 30 give (1*31+3)*31 + 30 = 1084, since Long.hashCode
        // of a small non-negative long is the value itself.
        return ((startLevel * 31 + endLevel) * 31) + Long.hashCode(valueInMinutes);
    }

    public String toString() {
        return "AdsCountdownSpeedUpRange(startLevel=" + startLevel + ", endLevel=" + endLevel + ", valueInMinutes=" + valueInMinutes + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<AdsCountdownSpeedUpRange> serializer() {
            return Serializer.INSTANCE;
        }
    }


    /**
     * Stateless singleton that maps the class to and from the element indices 0, 1 and 2 declared
     * in the static descriptor.
     */
    public static final class Serializer implements GeneratedSerializer<AdsCountdownSpeedUpRange> {
        public static final Serializer INSTANCE = new Serializer();
        public static final SerialDescriptor descriptor;


        private Serializer() {
        }


        @Override
        public KSerializer[] childSerializers() {
            // The order must match the element indices: two int serializers for the levels, then a
            // long serializer for the minutes.
            return new KSerializer[] { IntSerializer.INSTANCE, IntSerializer.INSTANCE, LongSerializer.INSTANCE };
        }


        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }


        @Override
        public AdsCountdownSpeedUpRange deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(desc);
            // The locals start at zero and are only used if the matching seen bit gets set.
            // Otherwise the constructor throws before storing them.
            int seen = 0;
            int startLevel = 0;
            long valueInMinutes = 0;
            int endLevel = 0;
            boolean readNext = true;

            int index = 0;
            // When the decoder reports sequential mode, elements come in index order, so all three
            // are read directly and the mask is set to 7 without checks.
            if (composite.decodeSequentially()) {
                startLevel = composite.decodeIntElement(desc, 0);
                endLevel = composite.decodeIntElement(desc, 1);
                valueInMinutes = composite.decodeLongElement(desc, 2);
                seen = 7;
            } else {
                // Fields may arrive in any order. -1 ends the loop, and an unknown index throws
                // UnknownFieldException.
                while(readNext){
                    index = composite.decodeElementIndex(desc);
                    if (index != -1) {
                        if (index == 0) {
                            startLevel = composite.decodeIntElement(desc,0);
                            seen |= 1;

                        } else if(index == 1){
                            endLevel = composite.decodeIntElement(desc,1);
                            seen |= 2;
                        }else if(index == 2){
                            valueInMinutes = composite.decodeLongElement(desc,2);
                            seen |=4;
                        }else {
                            throw new UnknownFieldException(index);
                        }
                    }else {
                        readNext =false;
                    }
                }
            }
            composite.endStructure(desc);
            return new AdsCountdownSpeedUpRange(seen, startLevel, endLevel, valueInMinutes,null);
        }

        /**
         * Writes the three elements in index order under the same JSON keys that deserialize reads.
         */
        @Override
        public void serialize(Encoder encoder, AdsCountdownSpeedUpRange value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(desc);
            composite.encodeIntElement(desc, 0, value.startLevel);
            composite.encodeIntElement(desc, 1, value.endLevel);
            composite.encodeLongElement(desc, 2, value.valueInMinutes);
            composite.endStructure(desc);
        }


        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
        static {

            // 3 is the element count and must match the addElement calls below. These names are the JSON
            // keys.
            PluginGeneratedSerialDescriptor p0 = new PluginGeneratedSerialDescriptor("com.coding.adventure.android.billing.config.AdsCountdownSpeedUpRange", INSTANCE, 3);
            p0.addElement("start_level", false);
            p0.addElement("end_level", false);
            p0.addElement("value_in_minutes", false);

            descriptor = p0;
        }
    }
}
