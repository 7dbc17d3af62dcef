package playservices;

/**
 * Declares no members; everything comes from PlayServicesAvailability.
 */
public class PlayServicesErrorDialog extends PlayServicesAvailability {
}
