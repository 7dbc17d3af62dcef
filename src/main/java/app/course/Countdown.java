/*
 * Course state that carries the remaining time in seconds. Unlike the singleton states, it is
 * compared by value.
 */
package app.course;

public final class Countdown extends CourseState {

    private final long timeLeftInSeconds;


    public Countdown(long timeLeftInSeconds) {
        super(null);
        this.timeLeftInSeconds = timeLeftInSeconds;
    }



    /**
     * Two countdowns are equal when their remaining seconds match, for example two instances built
     * with 90.
     */
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof Countdown)) return false;

        Countdown countdown = (Countdown) object;         if(timeLeftInSeconds != countdown.timeLeftInSeconds){ return false; }





        return true;
    }

    public int hashCode() {
        return Long.hashCode(timeLeftInSeconds);
    }

    public String toString() {
        return "Countdown(timeLeftInSeconds=" + timeLeftInSeconds + ")";
    }
}
