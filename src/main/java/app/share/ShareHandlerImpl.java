package app.share;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;

import com.coding.adventure.android.common.share.analytics.ShareResultReceiver;

import sharing.ShareContent;

/**
 * Shares text through the system chooser. shareWithDialog passes the chooser an IntentSender
 * whose broadcast reaches ShareResultReceiver with the share type and the chosen component.
 */
public final class ShareHandlerImpl implements ShareHandler {
	public static final String EXTRA_SHARE_TYPE = "share_type";

	@Override
	public void shareWithDialog(Activity activity, ShareContent shareContent, String title) {
		Intent result = new Intent(activity, ShareResultReceiver.class)
				.putExtra(EXTRA_SHARE_TYPE, shareContent.getType().name());
		// Mutable, so that the chooser can fill in the chosen component.
		int flags = PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0);
		PendingIntent pendingIntent = PendingIntent.getBroadcast(activity, 0, result, flags);
		activity.startActivity(Intent.createChooser(textIntent(null, shareContent.getText()), title, pendingIntent.getIntentSender()));
	}

	@Override
	public void shareText(Activity activity, String title, String textToShare) {
		activity.startActivity(Intent.createChooser(textIntent(title, textToShare), title));
	}

	private static Intent textIntent(String subject, String text) {
		Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
		if (subject != null) {
			intent.putExtra(Intent.EXTRA_SUBJECT, subject);
		}
		return intent;
	}
}
