/*
 * Shares content from an activity, either through a titled dialog built from ShareContent or as
 * plain text with a title.
 */
package app.share;

import android.app.Activity;

import androidx.annotation.NonNull;

import sharing.ShareContent;

public interface ShareHandler {

	void shareWithDialog(
		@NonNull final Activity activity,
		@NonNull final ShareContent shareContent,
		@NonNull final String title
	);

	void shareText(
		@NonNull final Activity activity,
		@NonNull final String title,
		@NonNull final String textToShare
	);
}
