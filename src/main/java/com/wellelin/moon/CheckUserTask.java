package com.wellelin.moon;

/**
 * Loops on its own thread: every waiting package that is now installed is awarded, then it sleeps
 * five seconds.
 */
class CheckUserTask implements Runnable {
    @Override
    public void run() {
        while (true) {
            // The set is re-read on every pass, so additions and removals take effect on the next
            // loop.
            for (String packName : AppSetManager.getAppSet(AppSetManager.key_waitAppSet)) {
                if (AdUtils.checkAPP(packName)) {
                    AdConfigManager.awardCallBack(packName);
                }
            }
            try {
                Thread.sleep(5000);
            } catch (InterruptedException e) {
                // An interrupt is the only way this loop ends.
                return;
            }
        }
    }
}
