package sharing;

/**
 * What is shared; its name goes with the share as the share_type extra.
 */
public enum ShareType {
    COURSE
}
