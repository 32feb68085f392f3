/*
 * A plain model of one security question, with its id and question text behind getters and
 * setters.
 */
package ir.valvilix.data.local.db.to;

import androidx.annotation.Keep;

/**
 * One security question offered at sign-up; stored in the SecurityQuestion table by id.
 */
@Keep
public class SecurityQuestion {
    private long id;
    private String question;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    /** The text that the sign-up dropdown (common.AdvListAdapter) shows for this entry. */
    @Override
    public String toString() {
        // Returns the text unchanged, or null if setQuestion was never called.
        return question;
    }
}
