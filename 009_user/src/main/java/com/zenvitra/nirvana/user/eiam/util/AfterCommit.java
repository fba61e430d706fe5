/*
 * Defers a task until the surrounding Spring transaction commits, so work such as a cache refresh
 * reads committed rows. With no transaction synchronization active, the task runs at once on the
 * caller's thread.
 */
package com.zenvitra.nirvana.user.eiam.util;

import org.springframework.transaction.support.TransactionSynchronization;
import org.springframework.transaction.support.TransactionSynchronizationManager;

/**
 * 在当前事务提交后再执行（无事务时立即执行）：url缓存的异步刷新须读到已提交的数据
 */
public class AfterCommit {

    private AfterCommit() {
    }

    public static void run(Runnable task) {
        if (!TransactionSynchronizationManager.isSynchronizationActive()) {
            task.run();
            return;
        }
        // The task is bound to the current transaction. If that transaction rolls back,
        // afterCommit is not invoked and the task never runs.
        TransactionSynchronizationManager.registerSynchronization(new TransactionSynchronization() {
            @Override
            public void afterCommit() {
                task.run();
            }
        });
    }
}
