package countdown;

import app.billing.CountdownItem;

import java.util.List;

import kd.s_2;

import pc.e_2;

public interface CountdownStateVerifier {

    /**
     * Implemented by CountdownStateProvider, where the id is a course id.
     */
    e_2<s_2<Integer, List<CountdownItem>>> observeStates(String id);
}
