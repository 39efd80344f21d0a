// Stand-in for the cloud SDK's entry point; its services are extensions in their own packages.
package com.google.firebase

object Firebase
