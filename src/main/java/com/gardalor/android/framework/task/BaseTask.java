/*
 * Runs compute on the background thread and wraps its value, or any exception it throws, in a
 * TaskResult. When the task completes, deliver routes that result to onSuccess or onFailure.
 * Subclasses can override deliver for work on both success and failure.
 */
package com.gardalor.android.framework.task;

import android.os.AsyncTask;

import timber.log.Timber;

public abstract class BaseTask<Params, Progress, Result> extends AsyncTask<Params, Progress, TaskResult<Result>> {
    @Override
    protected TaskResult<Result> doInBackground(Params... params) {
        return runTask(params);
    }

    protected TaskResult<Result> runTask(Params... params) {
        try {
            return new TaskResult<Result>(compute(params));
        } catch (Exception e) {
            Timber.w(e, null);
            return new TaskResult<Result>(e);
        }
    }

    protected abstract Result compute(Params... params) throws Exception;

    @Override
    protected void onPostExecute(TaskResult<Result> result) {
        deliver(result);
    }

    protected void deliver(TaskResult<Result> result) {
        // A null value still counts as success; only a stored exception means failure.
        if (result.error == null) {
            onSuccess(result.value);
        }
        else {
            onFailure(result.error);
        }
    }

    protected abstract void onSuccess(Result result);

    protected abstract void onFailure(Exception exception);
}
