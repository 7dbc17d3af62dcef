/*
 * Fetches one practice, as a Single, for the given request data.
 */
package practice.fetch;

import com.coding.adventure.android.model.Practice;

import app.events.RequestData;

import io.reactivex.Single;

public interface PracticeRepository {

    Single<Practice> fetchPractice(RequestData requestData);
}
