package app.orders2

/** The orders dialog, under the name its observer jobs use. */
typealias OrdersDialogFragment = app.placedetail.PlaceDetailDialogFragment
