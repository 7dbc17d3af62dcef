/*
 * A stream of (count, countdown items) pairs for the given id.
 */
package countdown;

import app.billing.CountdownItem;

import java.util.List;

import io.reactivex.Observable;

import kotlin.Pair;

public interface CountdownStateVerifier {

    Observable<Pair<Integer, List<CountdownItem>>> observeStates(String id);
}
