package app.presenter2

interface FirebaseAnalyticsContract : ActivityView
