// Stands in for firebase-jobdispatcher's JobParameters (not served by Maven Central): the handle of
// one run of a JobService job; the project reads nothing from it.
package com.firebase.jobdispatcher;

/**
 * Unlike the library's, which gives the job's tag and extras, this carries nothing.
 */
public final class JobParameters {
    JobParameters() {
    }
}
