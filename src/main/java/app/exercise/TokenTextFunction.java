/*
 * A Kotlin function object that maps a CodeChunkToken to its text; the shared INSTANCE is used
 * when joining placeholder tokens into one string.
 */
package app.exercise;

import com.coding.adventure.android.model.CodeChunkToken;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class TokenTextFunction extends Lambda<CharSequence> implements Function1<CodeChunkToken, CharSequence> {

  public static final TokenTextFunction INSTANCE = new TokenTextFunction();

  @Override
  public final CharSequence invoke(CodeChunkToken token) {
    return token.getText();
  }

  TokenTextFunction() {
    super(1);
  }
}
