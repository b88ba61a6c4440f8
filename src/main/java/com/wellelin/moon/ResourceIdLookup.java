/*
 * Looks up Android resource ids by name and type with Resources.getIdentifier against the app's
 * own package. getInstance keeps the first Context it receives in a static field, and every
 * per-type method uses it, so later calls reuse the first caller's context. getIdentifier returns
 * 0 when no resource matches.
 */
package com.wellelin.moon;

import android.content.Context;

public class ResourceIdLookup {	
	private static ResourceIdLookup mInstance =null;
	private static String mPackagename = null;
	private static Class mLayout = null;
	private static Class mDrawable = null;
	private static Class mID = null;
	private static Class mString = null;
	private static Class mAttr = null;
	private static Context mContext = null;
	public static ResourceIdLookup getInstance( Context context) {
		if( mInstance == null ) {
			// Stored only on the first call; contexts passed later are ignored.
			mContext = context;
			mPackagename = ( mPackagename == null ) ? context.getPackageName() : mPackagename;
			mInstance = new ResourceIdLookup(mPackagename);	
		}
		return mInstance;
	}
	
	public ResourceIdLookup(String packageName) {
	}
	
	public int getColorId(String strColor) {
		return getMyResource(mContext,strColor,"color");
	}
	public int getAnimId(String strAnim) {
		return getMyResource(mContext,strAnim,"anim");
	}
	public int getDrawableId(String strDrawable) {
		return getMyResource(mContext,strDrawable,"drawable");
	}
	
	public int getLayoutId(String strLayout) {
		return getMyResource(mContext,strLayout,"layout");
	}
	
	public int getDimenId(String strDimen){
		return getMyResource(mContext,strDimen,"dimen");
	}
	
	public int getId(String strId) {
		return getMyResource(mContext,strId,"id");
	}
	
	public int getStringId(String strText) {
		return getMyResource(mContext,strText,"string");
	}
	
	public int getAttrId(String strAttr) {
		return getMyResource(mContext,strAttr,"attr");
	}
	

	public static int getMyResource(Context context, String strResourceName,String strTypeName){
		// The package comes from the given context. For example, ("icon", "drawable") returns the
		// id of R.drawable.icon, or 0 if there is none.
		return context.getResources().getIdentifier(strResourceName,strTypeName,context.getPackageName());

	}
}
