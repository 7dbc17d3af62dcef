package app.exercise;

import com.coding.adventure.android.model.LanleRixToken;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Holds no state. The shared INSTANCE maps a token to its getText() value.
 */
final class TokenTextFunction extends Lambda<CharSequence> implements Function1<LanleRixToken, CharSequence> {

  public static final TokenTextFunction INSTANCE = new TokenTextFunction();

  @Override
  public final CharSequence invoke(LanleRixToken token) {
    return token.getText();
  }

  TokenTextFunction() {
    super(1);
  }
}
