package paywall;

/**
 * Whether the paywall is for a lesson or a practice.
 */
public enum PaywallType {
  /**
   * The type is part of PaywallIds equality, so lesson and practice paywalls differ.
   */
  LESSON,
  PRACTICE
}
