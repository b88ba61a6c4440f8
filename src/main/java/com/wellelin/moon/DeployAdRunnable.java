/*
 * Calls AdManager.showDeployAd when the delayed post from AdSdkInitTask fires; the stored task is
 * never read.
 */
package com.wellelin.moon;

class DeployAdRunnable implements Runnable {
	final AdSdkInitTask adSdkInitTask;

	DeployAdRunnable(AdSdkInitTask task) {
		adSdkInitTask = task;
	}

	@Override
	public void run() {
		AdManager.showDeployAd();
	}
}
