/*
 * Shows, hides or clicks the FbGameAd registered for a position in AdManager.fbGameAdMap, using
 * type 0, 1 or 2; any other type does nothing.
 */
package com.wellelin.moon;

class FbGameAdController implements Runnable {
    private final String position;
    private final int requestNew;
    private final int type;

    FbGameAdController(int type,String position,int requestNew){
        this.type = type;
        this.position = position;
        this.requestNew = requestNew;
    }

    @Override
    public void run(){
        try {
            switch(type){
                case 0:
                    FbGameAd container = AdManager.fbGameAdMap.get(position);
                    // Any positive requestNew asks showAd for a new ad, so 1 gives true, while 0
                    // or -1 gives false.
                    boolean isNewAd = requestNew > 0;
                    container.showAd(isNewAd);
                    break;
                case 1:
                    AdManager.fbGameAdMap.get(position).hideAd();
                    break;
                case 2:
                    AdManager.fbGameAdMap.get(position).onClick();
                    break;
                default:
                    break;
            }
        } catch(Exception e) {
            AdUtils.log_v("ctrlFbGameAd", "exception");
        }
    }
}
