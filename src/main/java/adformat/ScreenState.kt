/*
 * Implements AdLayout with fixed values: each getter returns a field set once at construction, so
 * repeated calls give back the same objects, and the four state checks all report false; the
 * constructor argument only goes to AdLayout.
 */
package adformat

class ScreenState(i: Int) : AdLayout(i) {
	private val titleText = ""
	private val subtitleText = ""
	private val actionText = ""

	/**
	 * getBanner returns headerConfig, getMedia returns listConfig and getIcon returns
	 * footerConfig.
	 */
	private val headerConfig = AdIdV1("")
	private val listConfig = AdIdV2("")
	private val footerConfig = AdIdV3("")
	private val adConfig: AdConfig = AdConfig.AdType

	override fun getBanner(): AdIdV1 {
		return headerConfig
	}

	override fun getIcon(): AdIdV3 {
		return footerConfig
	}

	override fun getMedia(): AdIdV2 {
		return listConfig
	}

	override fun getContent(): AdConfig {
		return adConfig
	}

	override fun getTitle(): String {
		return titleText
	}

	override fun getDescription(): String {
		return subtitleText
	}

	override fun getAction(): String {
		return actionText
	}

	override fun isVisible(): Boolean {
		return false
	}

	override fun isEnabled(): Boolean {
		return false
	}

	override fun isLoaded(): Boolean {
		return false
	}

	override fun isClickable(): Boolean {
		return false
	}

}
