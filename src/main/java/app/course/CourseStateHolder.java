/*
 * Anything that exposes a current course state, with static helpers that classify that state.
 */
package app.course;

import kotlin.jvm.internal.Intrinsics;

public interface CourseStateHolder {

    CourseState getState();

    public static final class StateHelpers {


        public static boolean isTerminal(CourseStateHolder courseStateHolder) {
            Intrinsics.checkNotNullParameter(courseStateHolder,"this");

            // Only IdleState and CompletedState count as terminal; a Countdown or a LoadingState
            // does not.
            if(Intrinsics.areEqual(courseStateHolder.getState(), IdleState.INSTANCE)){
                return true;
            }else if(Intrinsics.areEqual(courseStateHolder.getState(), CompletedState.INSTANCE)){
                return true;
            }


            return false;
        }


        public static boolean isActive(CourseStateHolder courseStateHolder) {
            Intrinsics.checkNotNullParameter(courseStateHolder,"this");

            // True for every state except UnlockedState, including terminal ones such as IdleState
            // and CompletedState.
            return  !Intrinsics.areEqual(courseStateHolder.getState(), UnlockedState.INSTANCE);
        }
    }
}
