/*
 * Unsupported-operation exception that records which feature was absent and reports it in its
 * message.
 */
package results;

import androidx.annotation.RecentlyNonNull;

import playservices.Feature;

/**
 * Thrown when a required feature is missing.
 */
public final class MissingFeatureException extends UnsupportedOperationException {

  private final Feature feature;

  public MissingFeatureException(@RecentlyNonNull Feature feature) {
    this.feature = feature;
  }

  @RecentlyNonNull
  @Override
  public String getMessage() {
    String featureString = String.valueOf(feature);
    // 8 is the length of the Missing prefix; a null feature gives the message Missing null.
    return new StringBuilder(featureString.length() + 8).append("Missing ").append(featureString).toString();
  }
}
