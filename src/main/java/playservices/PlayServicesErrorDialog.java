package playservices;

/**
 * Declares no members; everything comes from PlayServicesBase.
 */
public class PlayServicesErrorDialog extends PlayServicesAvailability {
}
