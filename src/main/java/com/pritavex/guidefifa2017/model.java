/*
 * Mutable holder for one guide entry. Both fields stay null until set, and the pager adapters read
 * them once per page.
 */
package com.pritavex.guidefifa2017;

/**
 * One entry of the guide: a question and its answer.
 */
public class model {

    private String question;
    private String ans;

    public String getQuestion() {
        return question;
    }

    public void setQuestion(final String question) {
        this.question = question;
    }

    public String getAns() {
        return ans;
    }

    public void setAns(final String ans) {
        this.ans = ans;
    }
}
