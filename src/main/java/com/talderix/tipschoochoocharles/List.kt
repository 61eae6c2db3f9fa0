/*
 * Shows a list of guide entries and opens a details screen for the tapped one, followed by an
 * interstitial ad. onCreate starts loading the ad, attaches the adapter to the listofcharacter
 * list and then fills that list. A row click shows a loading dialog, waits, starts details with
 * the entry's image, name and text as extras, dismisses the dialog and shows the ad if it has
 * loaded. The adapter reaches the ad through the activity reference it was given.
 */
package com.talderix.tipschoochoocharles

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd

class List : AppCompatActivity() , MaxAdListener {
     /**
      * Backing list for the adapter; the adapter holds this same object, so the entries added by
      * addGuideEntries are the ones it displays.
      */
     var listofcharacter : ArrayList<class_details> = ArrayList()
     private lateinit var interstitialAd: MaxInterstitialAd
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_list)
        // Loading starts right away so the ad may be ready by the time a row is tapped; this
        // activity receives the load callbacks.
        interstitialAd = MaxInterstitialAd("YOUR_AD_UNIT_ID", this)
        interstitialAd.setListener(this)
        interstitialAd.loadAd()

        val list_of_details : ListView = findViewById(R.id.list_of_details)
        val characterListAdapter = CharacterListAdapter(this,listofcharacter,this)
        list_of_details.adapter = characterListAdapter
        addGuideEntries()

    }
    /**
     * Appends five entries in display order, each with the same videos drawable, a title, and the
     * text of its matching string resource.
     */
    fun addGuideEntries(){
        (listofcharacter as ArrayList).add(class_details(R.drawable.videos,"introduction",getString(R.string.introduction)))
        (listofcharacter as ArrayList).add(class_details(R.drawable.videos,"The first egg",getString(R.string.The_first_egg)))
        (listofcharacter as ArrayList).add(class_details(R.drawable.videos,"The second egg",getString(R.string.The_second_egg)))
        (listofcharacter as ArrayList).add(class_details(R.drawable.videos,"The third egg",getString(R.string.The_third_egg)))
        (listofcharacter as ArrayList).add(class_details(R.drawable.videos,"The fight to the death",getString(R.string.The_fight_to_the_death)))




    }
    /**
     * Takes the owning List activity to start activities and reach its interstitial, plus the list
     * to display and a Context used to inflate rows.
     */
    class CharacterListAdapter(private val list : List ,listlocal: ArrayList<class_details>, context: Context): BaseAdapter() {
        var characterList : ArrayList<class_details> = listlocal
        var context: Context? = context
        @SuppressLint("CutPasteId")
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

            val currentItem = characterList[position]
            val mInflaters = context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

            val view= mInflaters.inflate(R.layout.activity_ticket,null)
            lateinit var pD : Handler
            // One dialog object is made per row view and captured by that row's click listener
            // below.
            val loadingDialog = dialog_(list)

            val imag_ticket : ImageView = view.findViewById(R.id.imag_ticket)
            // image is declared nullable in class_details, but entries built in addGuideEntries
            // always pass an Int, so the !! succeeds for them.
            imag_ticket.setImageResource(currentItem.image!!)


            val name_of_ticket : TextView = view.findViewById(R.id.name_ticket)
            name_of_ticket.text = currentItem.name

            view.setOnClickListener {
                loadingDialog.startLoadingDialog()

                // Keep the loading dialog up for three seconds before opening the details screen
                pD = Handler()
                pD.postDelayed({

                    // The three extras carry the whole entry under the keys image, name and
                    // detailsguide.
                    val intent = Intent(context,details::class.java)
                    intent.putExtra("image",currentItem.image!!)
                    intent.putExtra("name",currentItem.name)
                    intent.putExtra("detailsguide",currentItem.detailsguide)
                    // The activity starts the screen, then the dialog is dismissed and the ad
                    // shown on top only if a load has finished; if it is not ready, this tap shows
                    // no ad.
                    list.startActivity(intent)
                      loadingDialog.DialogDimiss()
                      if(list.interstitialAd.isReady()){
                          list.interstitialAd.showAd() }
                },3000)

            }
            return view
        }

        /**
         * Returns the class_details at that position; a position outside the list throws from the
         * list lookup.
         */
        override fun getItem(position: Int): Any {

            val currentItem = characterList[position]
            return currentItem

        }

        /**
         * The position doubles as the id, so an entry's id changes if entries before it are added
         * or removed.
         */
        override fun getItemId(position: Int): Long {

            return position.toLong()
        }

        override fun getCount(): Int {

            return characterList.size
        }

    }

    override fun onAdLoaded(ad: MaxAd?) {
    }

    override fun onAdDisplayed(ad: MaxAd?) {
    }

    override fun onAdHidden(ad: MaxAd?) {
    }

    override fun onAdClicked(ad: MaxAd?) {
    }

    /**
     * Any load failure triggers an immediate new load, so a later tap can still find a ready ad.
     */
    override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {
        interstitialAd.loadAd()
    }

    override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {
    }

}
