package practice.fetch;

import com.coding.adventure.android.model.Practice;

import app.events.RequestData;

import pc.i_2;

public interface PracticeRepository {

    /**
     * The parameter is a RequestData carrying both the id and the language code.
     */
    i_2<Practice> fetchPractice(RequestData id);
}
