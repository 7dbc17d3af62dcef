package app.course;

import wd.q_2;

public interface CourseStateHolder {

    CourseState getState();

    public static final class StateHelpers {


        public static boolean isTerminal(CourseStateHolder courseStateHolder) {
            q_2.e(courseStateHolder,"this");

            // Only the Idle and Completed singletons count as terminal.
            if(q_2.a(courseStateHolder.getState(), IdleState.instance)){
                return true;
            }else if(q_2.a(courseStateHolder.getState(), CompletedState.instance)){
                return true;
            }


            return false;
        }


        public static boolean isActive(CourseStateHolder courseStateHolder) {
            q_2.e(courseStateHolder,"this");

            // Every state except UnlockedState counts as active, including Idle, Loading and
            // Completed.
            return  !q_2.a(courseStateHolder.getState(), UnlockedState.instance);
        }
    }
}
