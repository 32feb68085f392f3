package events

/** The adverts search screen that AdvFabPresenter.startSearch opens: the adverts list with its search field. */
typealias NavigateSearchEvent = adv.AdvFragment
