package app.course;

import android.content.res.AssetManager;
import android.util.Base64InputStream;

import app.events.RequestData;

import java.io.InputStream;

import javax.crypto.CipherInputStream;

import support.CryptoKt;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

public final class EncryptedCourseDataSource extends BaseCourseDataSource {



    public EncryptedCourseDataSource(AssetManager assetManager, Gson gson) {
        super(assetManager, gson);
        Intrinsics.checkNotNullParameter(assetManager,"assetManager");

        Intrinsics.checkNotNullParameter(gson,"gson");
    }

    @Override
    protected InputStream openStream(final RequestData requestData) {
        try {
            Intrinsics.checkNotNullParameter(requestData,"requestData");
            return decrypt(this.getAssetManager().open(this.getAssetPath(requestData)));
        } catch (Throwable thrown) {
            // Any failure, checked or not, is rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Decrypts an encrypted asset's stream as it is read; the lesson and practice sources read
     * their assets through it too. Any failure is rethrown unchanged, as in openStream.
     */
    public static InputStream decrypt(final InputStream asset) {
        try {
            // Layer order: asset bytes are Base64-decoded (flag 0, DEFAULT) and then decrypted, so
            // the asset holds Base64 text of the ciphertext.
            return (InputStream)new CipherInputStream((InputStream)new Base64InputStream(
                    asset,
                    0),
                    CryptoKt.createDecryptCipher()
            );
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchecked, so an IOException passes without a throws clause.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
