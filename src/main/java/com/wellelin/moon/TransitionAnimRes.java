package com.wellelin.moon;

/**
 * Enter animations of the special interstitial show (in1..in5) and the exit animation (out).
 */
class TransitionAnimRes {
    /**
     * Five enter variants share one exit animation. Adding a variant needs a new R.anim resource.
     */
    static final int in1 = R.anim.transition_in1;
    static final int in2 = R.anim.transition_in2;
    static final int in3 = R.anim.transition_in3;
    static final int in4 = R.anim.transition_in4;
    static final int in5 = R.anim.transition_in5;
    static final int out = R.anim.transition_out;
}
