/*
 * Countdown settings: a level cap, a per-level speed-up, and fixed time bounds, step and default.
 */
package app.countdown;

public interface CountdownConfig {


    int getMaxLevel();


    long getSpeedUpMinutes(int i);


    long getMaxMinutes();


    long getMinMinutes();



    long getLevelStepMinutes();


    long getDefaultSpeedUpMinutes();
}
