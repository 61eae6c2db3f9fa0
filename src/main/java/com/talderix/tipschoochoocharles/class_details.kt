/*
 * Holds one guide entry: image resource id, title and body text.
 */
package com.talderix.tipschoochoocharles

class class_details (image: Int, name: String ,detailsguide: String ){
     var image: Int? = image
     var name : String= name
     var detailsguide : String = detailsguide

 }
