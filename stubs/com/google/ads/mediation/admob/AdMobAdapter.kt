// Stand-in for the mobile ads SDK's adapter class, which only names whose extras a request carries.
package com.google.ads.mediation.admob

class AdMobAdapter
