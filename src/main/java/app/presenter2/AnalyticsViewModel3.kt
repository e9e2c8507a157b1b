package app.presenter2

interface AnalyticsViewModel3 : ActivityView
