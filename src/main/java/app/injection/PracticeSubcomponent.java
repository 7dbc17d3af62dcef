package app.injection;

import app.lessons.PracticesFragment;

/**
 * PracticesFragment is the type argument of both the component and its builder, and the two must
 * match.
 */
public interface PracticeSubcomponent extends mc.b_2<PracticesFragment> {
    interface PracticeSubcomponentBuilder extends mc.b_2.a_2<PracticesFragment> {}}
