package app.exercise;

import com.coding.adventure.android.model.LanleRixToken;

import vd.l_2;

import wd.r_2;

/**
 * Holds no state. The shared INSTANCE maps a token to its getText() value.
 */
final class TokenTextFunction extends r_2<CharSequence> implements l_2<LanleRixToken, CharSequence> {

  public static final TokenTextFunction INSTANCE = new TokenTextFunction();

  @Override
  public final CharSequence i(LanleRixToken token) {
    return token.getText();
  }

  TokenTextFunction() {
    super(1);
  }
}
