package app.presenter2

interface AnalyticsPersistenceView : BaseView
