package containers

/** The list filterValid() collects into. */
class FilteredList<T> : ArrayList<T>()
