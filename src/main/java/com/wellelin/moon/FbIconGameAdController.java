/*
 * Drives AdManager.fbFlashAd by type: 0 shows the game ad at idx, 1 hides it, 2 forwards a click,
 * and any other type does nothing.
 */
package com.wellelin.moon;

class FbIconGameAdController implements Runnable {
    private final int idx;
    private final int type;

    FbIconGameAdController(int type,int idx){
        this.type = type;
        this.idx = idx;
    }

    @Override
    public void run(){
        try {
            switch(type){
                case 0:
                    AdManager.fbFlashAd.showAdGame(idx);
                    break;
                case 1:
                    AdManager.fbFlashAd.hideAdGame(idx);
                    break;
                case 2:
                    AdManager.fbFlashAd.onClick();
                    break;
                default:
                    break;
            }
        } catch(Exception e) {
            AdUtils.log_v("ctrlFbIconGameAd", "exception");
        }
    }
}
