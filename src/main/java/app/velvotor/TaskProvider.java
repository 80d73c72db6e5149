/*
 * Contract for an object that supplies an ApiHelper task on request.
 */
package app.velvotor;

import tasks.ApiHelper;

public interface TaskProvider {
    ApiHelper getTask();
}
