package app.presenter2

interface AnalyticsPersistenceContract : ActivityView
