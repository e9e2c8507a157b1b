package app.presenter2

interface GraphqlView : BaseView
