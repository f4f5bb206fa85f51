/*
 * Builds the app's main tab bar of six tabs, each tagged with a section code string and backed by
 * the activity chosen in setupTab. Every tab change clears DB's bitmap cache, pauses LiveActivity
 * when the new tab is not the live one, and repaints the tab backgrounds. Each tab also gets a
 * touch listener: on a touch-up while the Más, Tránsito or Videos tab is current, it finishes the
 * topmost child activity of that tab's group activity, stepping that stack back one level. The
 * static self reference exposes the running instance.
 */
package com.tn.activities;

import static com.tn.Constants.CLIMA;
import static com.tn.Constants.DEPORTES;
import static com.tn.Constants.HEALTH;
import static com.tn.Constants.MAS;
import static com.tn.Constants.POLICE;
import static com.tn.Constants.POLITICA;
import static com.tn.Constants.SEARCHEDGOALS;
import static com.tn.Constants.SHOW;
import static com.tn.Constants.SOCIETY;
import static com.tn.Constants.TECNO;
import static com.tn.Constants.TNHOY;
import static com.tn.Constants.TRANSITO;
import static com.tn.Constants.ULTIMOSGOLES;
import static com.tn.Constants.VIDEOS;
import static com.tn.Constants.VIVO;
import static com.tn.Constants.WORLD;

import android.app.Activity;
import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.widget.TabHost;
import android.widget.TabHost.OnTabChangeListener;
import android.widget.TextView;

import com.tn.Constants;
import com.tn.R;
import com.tn.data.DB;

/**
 * HomeActivity class for creation of all tabs
 */ 
public class HomeActivity extends TabActivity implements OnClickListener {

	TabHost mTabHost;
	private static HomeActivity self;	
	/**
	 * Public; set to 0 in onCreate.
	 */
	public int    tag;
	
	public static HomeActivity getInstance(){
		return self;
	}
	 
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	
        super.onCreate(savedInstanceState);
        // Must be set before InitializeUI, because the tab touch listeners reach the current tab's
        // activity through self.
        self = this;
        setContentView(R.layout.tabbar);
        tag = 0;
        
        // Must run before the listener is attached, since InitializeUI is what assigns mTabHost.
        InitializeUI(Constants.ORIENTATION_PORTRAIT);
        
        mTabHost.setOnTabChangedListener(new OnTabChangeListener(){
			@Override
			public void onTabChanged(String tabTag) {
				DB.getInstance().resetBmpCache();
				
				// Tags are section codes as strings, so "13" is the live tab. Switching to any
				// other tab pauses the live player if a LiveActivity instance exists.
				if(!tabTag.equals(Integer.toString(VIVO)))
					if(LiveActivity.getInstance()!=null)
						LiveActivity.getInstance().pauseVideo();
				setTabsColor();
			}
        });
    }
    
  
    /**
     * Paints every tab as unselected, then marks the one at the current index as selected, so
     * exactly one tab is highlighted.
     */
    private void setTabsColor(){
    	for(int i=0;i<mTabHost.getTabWidget().getChildCount();i++)
    		mTabHost.getTabWidget().getChildAt(i).setBackgroundResource(R.drawable.tab_bg_unselected);

        mTabHost.getTabWidget().getChildAt(mTabHost.getCurrentTab()).setBackgroundResource(R.drawable.tab_bg_selected);
     }
    
	/**
	 * The order of the setupTab calls is the order of the tabs: tags "0", "13", "9", "14", "10",
	 * "15".
	 */
	public void InitializeUI(int CurrentOrientation) {
		  
		mTabHost = (TabHost)findViewById(android.R.id.tabhost); 
 
        setupTab(new TextView(this), String.valueOf(TNHOY));
        setupTab(new TextView(this), String.valueOf(VIVO));
        setupTab(new TextView(this), String.valueOf(CLIMA));
        setupTab(new TextView(this), String.valueOf(TRANSITO));
        setupTab(new TextView(this), String.valueOf(VIDEOS));
        setupTab(new TextView(this), String.valueOf(MAS));
        
        int numberOfTabs = mTabHost.getTabWidget().getChildCount();
        for(int t=0;t<numberOfTabs;t++){
        	// The listener returns false, so the tab's own touch and click handling still runs
        	// after it. Because the tab switch happens on that later click, getCurrentTabTag here
        	// still names the tab that was current before the tap.
        	mTabHost.getTabWidget().getChildAt(t).setOnTouchListener(new OnTouchListener(){
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					
					if(event.getAction() == android.view.MotionEvent.ACTION_UP){
						if(mTabHost.getCurrentTabTag().compareToIgnoreCase(String.valueOf(MAS))==0 || mTabHost.getCurrentTabTag().compareToIgnoreCase(String.valueOf(TRANSITO))==0 || mTabHost.getCurrentTabTag().compareToIgnoreCase(String.valueOf(VIDEOS))==0){
				        							
							 // The class must match exactly. mIdList lists the group's stacked
							 // child ids with the topmost last. The top is finished only when more
							 // than one entry exists, so the group's first child is never closed
							 // here.
							 if(self.getCurrentActivity().getClass()==TabGroupActivity.class){
								TabGroupActivity parentActivity = (TabGroupActivity)self.getCurrentActivity();
					    		 if(parentActivity.isChild()){
					    			 int length = parentActivity.mIdList.size();
					    			 if(length > 1){
					    				 Activity current = parentActivity.getLocalActivityManager().getActivity(parentActivity.mIdList.get(length-1));
					    				 current.finish();
					    			}
					    		 }
							 }else if(self.getCurrentActivity().getClass()==TrafficGroupActivity.class){
								 TrafficGroupActivity parentActivity = (TrafficGroupActivity)self.getCurrentActivity();
					    		 if(parentActivity.isChild()){
					    			 int length = parentActivity.mIdList.size();
					    			 if(length > 1){
					    				 Activity current = parentActivity.getLocalActivityManager().getActivity(parentActivity.mIdList.get(length-1));
					    				 current.finish();
					    			}
					    		 }
							 }else if(self.getCurrentActivity().getClass()==VideosGroupActivity.class){
								 VideosGroupActivity parentActivity = (VideosGroupActivity)self.getCurrentActivity();
					    		 if(parentActivity.isChild()){
					    			 int length = parentActivity.mIdList.size();
					    			 if(length > 1){
					    				 Activity current = parentActivity.getLocalActivityManager().getActivity(parentActivity.mIdList.get(length-1));
					    				 current.finish();
					    			}
					    		 }
							 }
						}
					}
					return false;
				}
        	
        });
       }
        setTabsColor();
    }
 
    /**
     * The tag is parsed with Integer.valueOf, so it must be a numeric section code; it also
     * indexes SECCIONES, so it must lie in 0..15. The first switch picks the activity, falling
     * back to MoreActivity. The second switch picks the icon and has no default, so a code it does
     * not list leaves drawableID at 0.
     */
    private void setupTab(View v, final String tag) {
        Intent myIntent = null;
            
        switch(Integer.valueOf(tag)){
	        case TNHOY:
	        	myIntent = new Intent().setClass(mTabHost.getContext(),NewsGroupActivity.class);
	 	        break;
	 	        
	        case POLITICA:
	        	myIntent = new Intent().setClass(mTabHost.getContext(),MoreActivity.class);
	            break; 

	        case DEPORTES:
	        	myIntent = new Intent().setClass(mTabHost.getContext(),MoreActivity.class);
	            break; 

	        case SHOW:
	        	myIntent = new Intent().setClass(mTabHost.getContext(),MoreActivity.class);
	            break;
	        
	        case POLICE:
	        	myIntent = new Intent().setClass(mTabHost.getContext(),MoreActivity.class);
	            break;
	        
	        case HEALTH:
	        	myIntent = new Intent().setClass(mTabHost.getContext(),MoreActivity.class);
	            break;
	            
	        case WORLD:
	        	myIntent = new Intent().setClass(mTabHost.getContext(),MoreActivity.class);
	            break;
	        
	        case TECNO:
	            myIntent = new Intent().setClass(mTabHost.getContext(), MoreActivity.class);
	            break;
	            
	        case SOCIETY:
	        	myIntent = new Intent().setClass(mTabHost.getContext(),MoreActivity.class);
	            break;
	           
	        case CLIMA:
	        	myIntent = new Intent().setClass(mTabHost.getContext(),WheaterActivity.class);
	            break;
	        
	        case VIDEOS:
	        	myIntent = new Intent().setClass(mTabHost.getContext(),VideosGroupActivity.class);
	            break;
        
	        case ULTIMOSGOLES:
	            myIntent = new Intent().setClass(mTabHost.getContext(), MoreActivity.class);
	            break;
	            
	        case VIVO:
				myIntent = new Intent().setClass(mTabHost.getContext(),LiveActivity.class);
				// The live tab hosts LiveActivity and passes it the stream address plus type 2.
				myIntent.putExtra("url", Constants.URL_LIVE);
				// 2 = live stream player
				myIntent.putExtra("type", 2);
	            break;
	        
	        case TRANSITO:
				myIntent = new Intent().setClass(mTabHost.getContext(),TrafficGroupActivity.class);
	            break;
	            
	        case MAS:
			     myIntent = new Intent().setClass(mTabHost.getContext(),TabGroupActivity.class);
	            break;

	        default:
	        	myIntent = new Intent().setClass(mTabHost.getContext(),MoreActivity.class);
	            break;
        }
                
        
        int drawableID = 0;
        
        switch( Integer.valueOf(tag)) {

        case TNHOY:
            drawableID = R.drawable.icon_tn;
           	 break;
        case POLITICA:
            drawableID = R.drawable.not_image;
           	 break;
        case DEPORTES:
        	drawableID = R.drawable.not_image;
       	 break;
        case SHOW:
        	drawableID = R.drawable.not_image;
       	 break;
        case POLICE:
            drawableID = R.drawable.policiales;
           	 break;
        case HEALTH:
        	drawableID = R.drawable.salud;
           	 break;
        case WORLD:
            drawableID = R.drawable.internacional;
           	 break;
        case TECNO:
            drawableID = R.drawable.tecno;
           	 break;
        case SOCIETY:
        	drawableID = R.drawable.sociedad;
       	 break; 
        case CLIMA:
            drawableID = R.drawable.clima;
           	 break;
        case VIDEOS:
        	drawableID = R.drawable.videos;
           	 break;
        case ULTIMOSGOLES:
            drawableID = R.drawable.goles;
           	 break;
        case SEARCHEDGOALS:
         	drawableID = R.drawable.goles;
            	 break;
        case VIVO:
        	drawableID = R.drawable.icon_vivo;
           	 break;
        case TRANSITO:
        	drawableID = R.drawable.icon_transito;
           	 break;
        case MAS:
        	drawableID = R.drawable.icon_mas;
           	 break;
 	   } 
    
        
        // Builds the spec from the tag, the SECCIONES label at that code, the chosen icon and the
        // intent, then adds it as the next tab.
        TabHost.TabSpec setContent = mTabHost.newTabSpec(tag).setIndicator(Constants.SECCIONES[Integer.valueOf(tag)],getResources().getDrawable(drawableID)).setContent(myIntent);
        mTabHost.addTab(setContent);
        
	}

	@Override
	public void onClick(View v) 
	{
        
	}
    
}
