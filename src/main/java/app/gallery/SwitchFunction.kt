/*
 * Applies a small fixed rule, chosen by kind, to an untyped param and returns the result as Any?.
 * Most kinds, including every kind from 19 up, only check that param is a Boolean and return Unit.
 * The others return an iterator, the param itself, a String or a Boolean test.
 */
package app.gallery

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elnetra.featuremain.data.AlbumFile
import com.elnetra.featuremain.data.AlbumType

/**
 * Stateless function whose behaviour is selected by [kind]; many kinds only take a flag and
 * return [Unit].
 */
class SwitchFunction(
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(param: Any?): Any? =
        when (kind) {
            0 -> { param as Boolean
                                    Unit
                                }
            1 -> { param as Boolean
                                    Unit
                                }
            2 -> { param as Boolean
                                    Unit
                                }
            3 -> { param as Boolean
                                    Unit
                                }
            // Returns a new iterator over the given sequence without reading any element.
            4 -> { (param as Sequence<*>).iterator()
            }
            // Returns the param unchanged, including null.
            5 -> { param
            }

            6 -> { param as Boolean
                                    Unit
                                }
            7 ->  { param as Boolean
                                    Unit
                                }
            // The cast itself is the result, so a param that is not a String throws instead of
            // returning.
            8 ->   { param as String
            }
            9 -> { param as Boolean
                                    Unit
                                }
            10 -> { param as Boolean
                                    Unit
                                }
            // The View cast comes first, so a param that is not a View throws. Any subclass of
            // RecyclerView also gives true.
            11 -> { (param as View) is RecyclerView
            }
            12 -> { param as Boolean
                                    Unit
            }
            // The album's type is compared with AlbumType.All.
            13 -> { (param as AlbumFile).albumType == AlbumType.All
            }
            // The album's type is compared with AlbumType.HiddenFiles.
            14 -> { (param as AlbumFile).albumType == AlbumType.HiddenFiles
            }
            15 -> { param as Boolean
                                    Unit
                                }
            16 ->  { param as Boolean
                                    Unit
                                }
            17 -> { param as Boolean
                                    Unit
                                }
            18 -> { param as Boolean
                                    Unit
                                }
            else -> { param as Boolean
                                    // Kinds 19 and above land here and are handled the same way as
                                    // the flag kinds.
                                    Unit
                                }
    }
}
