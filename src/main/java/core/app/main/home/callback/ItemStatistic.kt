package core.app.main.home.callback

/** Statistics of a home item: shown, clicked at a position, slid. */
interface ItemStatistic {
    fun showStatistic()

    fun clickStatistic(adapterPosition: Int)

    fun slidStatistic()
}
