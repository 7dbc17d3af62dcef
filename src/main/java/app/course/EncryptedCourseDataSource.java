package app.course;

import android.content.res.AssetManager;
import android.util.Base64InputStream;

import app.events.RequestData;

import java.io.InputStream;

import javax.crypto.CipherInputStream;

import ob.f_2;

import support.CryptoKt;

import wd.q_2;

public final class EncryptedCourseDataSource extends BaseCourseDataSource {



    public EncryptedCourseDataSource(AssetManager assetManager, f_2 gson) {
        super(assetManager, gson);
        q_2.e(assetManager,"assetManager");

        q_2.e(gson,"gson");
    }

    @Override
    protected InputStream openStream(final RequestData requestData) {
        try {
            q_2.e(requestData,"requestData");
            // Layer order: asset bytes are Base64-decoded (flag 0, DEFAULT) and then decrypted, so
            // the asset holds Base64 text of the ciphertext.
            return (InputStream)new CipherInputStream((InputStream)new Base64InputStream(
                    this.getAssetManager().open(this.getAssetPath(requestData)),
                    0),
                    CryptoKt.createDecryptCipher()
            );
        } catch (Throwable thrown) {
            // Any failure, checked or not, is rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchecked, so an IOException passes without a throws clause.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
