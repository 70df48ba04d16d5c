/*
 * Defines a fixed catalogue of languages as singleton subclasses of one abstract base, each
 * carrying a language tag, a native display name, a drawable flag id and a text-direction value.
 * Callers reach a language through its INSTANCE field, one of the alias constants, the ordered
 * languages list, or fromCode, which maps an exact tag string back to a singleton by a chain of
 * string comparisons. Each instance also keeps a mutable readiness flag that run clears and
 * isReady reports, as the LanguageCallback interface requires. Direction is modelled by the small
 * RtlFlag hierarchy, and only the four languages that override getRtl report Rtl.
 */
package com.elnetra.featurefirst.language;

import kotlin.collections.CollectionsKt;
import app.language.LanguageCallback;
import app.resources.DrawableIds;
import java.util.List;

/**
 * Base of every language singleton. Subclasses supply getTag (declared by LanguageCallback),
 * getNativeName and getFlagResId from their own static constants and may override getRtl. The base
 * class contributes the per-instance flag state and the run and isReady behaviour, which
 * subclasses cannot change because both are final. Because each subclass has a single INSTANCE,
 * the instance fields on it are shared by every caller that holds that language.
 */
public abstract class Language implements LanguageCallback {
	
	/**
	 * Readiness state read by isReady. It starts false and run sets it back to false. Being public
	 * and non-final, it can also be written directly, and since each language is a singleton, a
	 * write is seen by every holder of that language.
	 */
	public boolean flag = false;
	public boolean enabled;
	
	// The int parameter only marks this constructor; it delegates to the private one.
	public Language(int marker) { this(); }
	
	/**
	 * Does no work of its own; the field initialisers for flag and rtl run before this body, so
	 * every instance starts with flag false and rtl set to NotRtl.
	 */
	private Language() {}
	
	/**
	 * Part of LanguageCallback: clears the readiness flag. It is final, so calling it on any
	 * language resets only that singleton's flag. After a call, isReady returns false until some
	 * other code sets flag to true again.
	 */
	@Override
	public final void run() { flag = false; }
	
	/**
	 * Reports the flag field as it stands, with no computation. A fresh instance gives false, and
	 * so does any instance right after run.
	 */
	@Override
	public final boolean isReady() {
		return flag;
	}
	
	/**
	 * Each subclass implements this by returning its static nativeName string exactly as declared,
	 * so nothing is built or translated at call time.
	 */
	public abstract String getNativeName();
	/**
	 * Each subclass returns its static flagResId, a drawable id from DrawableIds. The ids are not
	 * unique per language: GUJARATI, PUNJABI, MALAYALAM, MARATHI, HINDI, KANNADA, TAMIL, TELUGU
	 * and ENGLISH_IN all return DrawableIds.flag_india, so a flag id cannot be used to recover a
	 * language.
	 */
	public abstract int getFlagResId();
	
	/**
	 * Per-instance direction value, set to NotRtl on every instance. The four right-to-left
	 * subclasses declare a static field with the same name, which only hides this one. Reading rtl
	 * through a Language-typed reference still gives NotRtl even for ARABIC, while getRtl gives
	 * Rtl, so the real direction has to be read through getRtl.
	 */
	public final RtlFlag.NotRtl rtl = RtlFlag.NotRtl.INSTANCE;
	
	/**
	 * Default direction lookup, returning the instance field above. ARABIC, PERSIAN, HEBREW and
	 * URDU override it to return Rtl.INSTANCE; every other language inherits this method and
	 * reports NotRtl.
	 */
	public RtlFlag getRtl() { return rtl; }
	
	/**
	 * Text-direction marker with two singleton values defined below, NotRtl and Rtl, whose
	 * toString gives "No" and "Yes". Each equals accepts any object of its own type and rejects
	 * everything else, including null.
	 */
	public abstract static class RtlFlag {
		/**
		 * Public entry point for subclass construction; it only forwards to the private
		 * no-argument constructor, which does nothing.
		 */
		public RtlFlag(int marker) { this(); }
		private RtlFlag() {} 
		/**
		 * Left-to-right marker. It is held by the base rtl field and returned by getRtl for every
		 * language that does not override that method.
		 */
		public static final class NotRtl extends RtlFlag {
			public static final NotRtl INSTANCE = new NotRtl();
			private NotRtl() { super(0); } 
			public String toString() { return "No"; }
			/**
			 * Tests the type rather than comparing fields: any NotRtl equals any other, while null
			 * or an Rtl fails the instanceof check and yields false.
			 */
			public boolean equals(Object other) { 
				if (this == other) return true;
				if (!(other instanceof NotRtl)) return false;
				return true;
			}
			/**
			 * A fixed constant, so every NotRtl hashes alike, which keeps hashCode consistent with
			 * the type-based equals above.
			 */
			public int hashCode() { return -1928143911; }
		}
		/**
		 * Right-to-left marker; the static rtl fields of ARABIC, PERSIAN, HEBREW and URDU all
		 * point to its INSTANCE.
		 */
		public static final class Rtl extends RtlFlag {
			public static final Rtl INSTANCE = new Rtl();
			private Rtl() { super(0); } 
			public String toString() { return "Yes"; }
			/**
			 * Same type-based test as NotRtl.equals: any Rtl object is equal, and null or a NotRtl
			 * is not.
			 */
			public boolean equals(Object other) { 
				if (this == other) return true;
				if (!(other instanceof Rtl)) return false;
				return true;
			}
			/**
			 * A constant hash paired with the type-based equals. It differs from the NotRtl
			 * constant, though equality does not depend on that.
			 */
			public int hashCode() { return 357091279; }
		}
	}
	
	/**
	 * Template for every language below. Each has a private constructor reached only through
	 * INSTANCE, and static constants for the tag, the native name and the flag id. Its getters
	 * return those constants, toString gives a fixed label, equals tests the type and hashCode is
	 * a constant. ARABIC is also one of the four right-to-left languages, so it adds its own rtl
	 * constant and a getRtl override.
	 */
	public static final class ARABIC extends Language {
		/**
		 * Created once when ARABIC is initialised. The languages list, the Arabic alias and
		 * fromCode all hand out this field, so they share this single object.
		 */
		public static final ARABIC INSTANCE = new ARABIC();
		private ARABIC() { super(0); }
		/**
		 * The tag compared character for character in LanguageLookup.fromCode. fromCode("ar")
		 * returns INSTANCE, while "AR" or "ar-SA" match no class and return null.
		 */
		public static final String code = "ar";
		/**
		 * Stored as Unicode escapes and returned unchanged by getNativeName.
		 */
		public static final String nativeName = "\u0627\u0644\u0639\u0631\u0628\u064A\u0629";
		/**
		 * A static field that hides the base instance field rtl. Only the getRtl override below
		 * exposes it through a Language reference.
		 */
		public static final RtlFlag.Rtl rtl = RtlFlag.Rtl.INSTANCE;
		public static final int flagResId = DrawableIds.flag_saudi_arabia;
		/**
		 * Fulfils getTag from LanguageCallback by returning the static code, which is also what
		 * getCode on the base class returns.
		 */
		@Override
		public String getTag() { return code; }
		@Override
		public String getNativeName() { return nativeName; }
		@Override
		public int getFlagResId() { return flagResId; }
		/**
		 * Makes getRtl report Rtl for this language. Without it, the inherited method would return
		 * the base field, NotRtl.
		 */
		@Override
		public RtlFlag getRtl() { return rtl; }
		/**
		 * A fixed label equal to the class name; it does not use the tag or the native name.
		 */
		public String toString() { return "ARABIC"; }
		/**
		 * Any ARABIC object equals any other and nothing else does; null fails instanceof and
		 * returns false.
		 */
		public boolean equals(Object other) { 
			if (this == other) return true;
			if (!(other instanceof ARABIC)) return false;
			return true;
		}
		/**
		 * A literal, not computed from code or nativeName, so it stays consistent with the
		 * type-only equals.
		 */
		public int hashCode() { return 156127476; }
	}
	
	/**
	 * Tag "bg" with flag_bulgaria. It does not override getRtl, so the inherited method reports
	 * NotRtl. Its native name is kept as Unicode escapes and returned as stored.
	 */
	public static final class BULGARIAN extends Language {
		public static final BULGARIAN INSTANCE = new BULGARIAN();
		private BULGARIAN() { super(0); }
		public static final String code = "bg";
		public static final String nativeName = "\u0411\u044A\u043B\u0433\u0430\u0440\u0441\u043A\u0438";
		public static final int flagResId = DrawableIds.flag_bulgaria;
		@Override
		public String getTag() { return code; }
		@Override
		public String getNativeName() { return nativeName; }
		@Override
		public int getFlagResId() { return flagResId; }
		public String toString() { return "BULGARIAN"; }
		public boolean equals(Object other) { 
			if (this == other) return true;
			if (!(other instanceof BULGARIAN)) return false;
			return true;
		}
		public int hashCode() { return 178947791; }
	}
	
	/**
	 * Tag "bn" with flag_bangladesh. It follows the ARABIC template without the direction
	 * override, so getRtl reports NotRtl. fromCode reaches its check only after the "ar" and "bg"
	 * comparisons fail.
	 */
	public static final class BENGALI extends Language {
		public static final BENGALI INSTANCE = new BENGALI();
		private BENGALI() { super(0); }
		public static final String code = "bn";
		public static final String nativeName = "\u09AC\u09BE\u0982\u09B2\u09BE";
		public static final int flagResId = DrawableIds.flag_bangladesh;
		@Override
		public String getTag() { return code; }
		@Override
		public String getNativeName() { return nativeName; }
		@Override
		public int getFlagResId() { return flagResId; }
		public String toString() { return "BENGALI"; }
		public boolean equals(Object other) { 
			if (this == other) return true;
			if (!(other instanceof BENGALI)) return false;
			return true;
		}
		public int hashCode() { return 1072456570; }
	}
	
	/**
	 * Tag "ca", but its flag id is DrawableIds.flag_spain, the same one SPANISH returns. The two
	 * languages therefore show the same flag and differ only by tag, native name and type.
	 */
	public static final class CATALAN extends Language {
		public static final CATALAN INSTANCE = new CATALAN();
		private CATALAN() { super(0); }
		public static final String code = "ca";
		public static final String nativeName = "Catal\u00E0";
		public static final int flagResId = DrawableIds.flag_spain;
		@Override
		public String getTag() { return code; }
		@Override
		public String getNativeName() { return nativeName; }
		@Override
		public int getFlagResId() { return flagResId; }
		public String toString() { return "CATALAN"; }
		public boolean equals(Object other) { 
			if (this == other) return true;
			if (!(other instanceof CATALAN)) return false;
			return true;
		}
		public int hashCode() { return 1850816262; }
	}
	
	/**
	 * Tag "cs" with flag_czech_republic. getNativeName returns the escaped string declared on this
	 * class as it stands.
	 */
	public static final class CZECH extends Language {
		public static final CZECH INSTANCE = new CZECH();
		private CZECH() { super(0); }
		public static final String code = "cs";
		public static final String nativeName = "\u010Ce\u0161tina";
		public static final int flagResId = DrawableIds.flag_czech_republic;
		@Override
		public String getTag() { return code; }
		@Override
		public String getNativeName() { return nativeName; }
		@Override
		public int getFlagResId() { return flagResId; }
		public String toString() { return "CZECH"; }
		public boolean equals(Object other) { 
			if (this == other) return true;
			if (!(other instanceof CZECH)) return false;
			return true;
		}
		public int hashCode() { return -1101253045; }
	}
	
	/**
	 * Tag "da" with flag_denmark. It inherits getRtl and so reports NotRtl, like every language
	 * outside the four right-to-left ones.
	 */
	public static final class DANISH extends Language {
		public static final DANISH INSTANCE = new DANISH();
		private DANISH() { super(0); }
		public static final String code = "da";
		public static final String nativeName = "Dansk";
		public static final int flagResId = DrawableIds.flag_denmark;
		@Override
		public String getTag() { return code; }
		@Override
		public String getNativeName() { return nativeName; }
		@Override
		public int getFlagResId() { return flagResId; }
		public String toString() { return "DENMARK"; }
		public boolean equals(Object other) { 
			if (this == other) return true;
			if (!(other instanceof DANISH)) return false;
			return true;
		}
		public int hashCode() { return -1447324430; }
	}
	
	/**
	 * Tag "de" with an ASCII native name. fromCode("de") returns this INSTANCE, while "de-DE" or
	 * "de-AT" find no class and return null.
	 */
	public static final class GERMAN extends Language {
		public static final GERMAN INSTANCE = new GERMAN();
		private GERMAN() { super(0); }
		public static final String code = "de";
		public static final String nativeName = "Deutsch";
		public static final int flagResId = DrawableIds.flag_germany;
		@Override
		public String getTag() { return code; }
		@Override
		public String getNativeName() { return nativeName; }
		@Override
		public int getFlagResId() { return flagResId; }
		public String toString() { return "GERMAN"; }
		public boolean equals(Object other) { 
			if (this == other) return true;
			if (!(other instanceof GERMAN)) return false;
			return true;
		}
		public int hashCode() { return 316413390; }
	}
	
	/**
	 * Tag "el" with flag_greece. Lookups must pass exactly "el"; any other spelling matches
	 * nothing in fromCode.
	 */
	public static final class GREEK extends Language {
		public static final GREEK INSTANCE = new GREEK();
		private GREEK() { super(0); }
		public static final String code = "el";
		public static final String nativeName = "\u0395\u03BB\u03BB\u03B7\u03BD\u03B9\u03BA\u03AC";
		public static final int flagResId = DrawableIds.flag_greece;
		@Override
		public String getTag() { return code; }
		@Override
		public String getNativeName() { return nativeName; }
		@Override
		public int getFlagResId() { return flagResId; }
		public String toString() { return "GREEK"; }
		public boolean equals(Object other) { 
			if (this == other) return true;
			if (!(other instanceof GREEK)) return false;
			return true;
		}
		public int hashCode() { return -1097797224; }
	}
	
	/**
	 * Tag "en" with the United States flag id. ENGLISH_US has the same tag and the same flag id,
	 * yet the two are unequal because each equals accepts only its own type. fromCode("en")
	 * returns this class.
	 */
	public static final class ENGLISH extends Language {
		public static final ENGLISH INSTANCE = new ENGLISH();
		private ENGLISH() { super(0); }
		public static final String code = "en";
		public static final String nativeName = "English";
		public static final int flagResId = DrawableIds.flag_united_states;
		@Override
		public String getTag() { return code; }
		@Override
		public String getNativeName() { return nativeName; }
		@Override
		public int getFlagResId() { return flagResId; }
		public String toString() { return "ENGLISH"; }
		public boolean equals(Object other) { 
			if (this == other) return true;
			if (!(other instanceof ENGLISH)) return false;
			return true;
		}
		public int hashCode() { return -308645112; }
	}
	
	/**
	 * Tag "en-GB", a language code followed by a hyphen and a region. Only that exact string leads
	 * fromCode here; neither "en" nor "en_GB" does.
	 */
	public static final class ENGLISH_GB extends Language {
		public static final ENGLISH_GB INSTANCE = new ENGLISH_GB();
		private ENGLISH_GB() { super(0); }
		public static final String code = "en-GB";
		public static final String nativeName = "English (UK)";
		public static final int flagResId = DrawableIds.flag_united_kingdom;
		@Override
		public String getTag() { return code; }
		@Override
		public String getNativeName() { return nativeName; }
		@Override
		public int getFlagResId() { return flagResId; }
		public String toString() { return "ENGLISH_GB"; }
		public boolean equals(Object other) { 
			if (this == other) return true;
			if (!(other instanceof ENGLISH_GB)) return false;
			return true;
		}
		public int hashCode() { return 678542706; }
	}
	
	/**
	 * Tag "en-AU" with flag_australia. The native name is plain ASCII and is returned as declared.
	 */
	public static final class ENGLISH_AU extends Language {
		public static final ENGLISH_AU INSTANCE = new ENGLISH_AU();
		private ENGLISH_AU() { super(0); }
		public static final String code = "en-AU";
		public static final String nativeName = "English (AU)";
		public static final int flagResId = DrawableIds.flag_australia;
		@Override
		public String getTag() { return code; }
		@Override
		public String getNativeName() { return nativeName; }
		@Override
		public int getFlagResId() { return flagResId; }
		public String toString() { return "ENGLISH_AU"; }
		public boolean equals(Object other) { 
			if (this == other) return true;
			if (!(other instanceof ENGLISH_AU)) return false;
			return true;
		}
		public int hashCode() { return 678542539; }
	}
	
	/**
	 * Tag "en-CA". FRENCH_CA also returns its flag id, flag_canada, so Canadian English and
	 * Canadian French share an icon.
	 */
	public static final class ENGLISH_CA extends Language {
		public static final ENGLISH_CA INSTANCE = new ENGLISH_CA();
		private ENGLISH_CA() { super(0); }
		public static final String code = "en-CA";
		public static final String nativeName = "English (CA)";
		public static final int flagResId = DrawableIds.flag_canada;
		@Override
		public String getTag() { return code; }
		@Override
		public String getNativeName() { return nativeName; }
		@Override
		public int getFlagResId() { return flagResId; }
		public String toString() { return "ENGLISH_CA"; }
		public boolean equals(Object other) { 
			if (this == other) return true;
			if (!(other instanceof ENGLISH_CA)) return false;
			return true;
		}
		public int hashCode() { return 678542581; }
	}
	
	/**
	 * Tag "en-IN". It shares flag_india with the Indian languages such as HINDI and TAMIL, so the
	 * icon alone does not separate them.
	 */
	public static final class ENGLISH_IN extends Language {
		public static final ENGLISH_IN INSTANCE = new ENGLISH_IN();
		private ENGLISH_IN() { super(0); }
		public static final String code = "en-IN";
		public static final String nativeName = "English (IN)";
		public static final int flagResId = DrawableIds.flag_india;
		@Override
		public String getTag() { return code; }
		@Override
		public String getNativeName() { return nativeName; }
		@Override
		public int getFlagResId() { return flagResId; }
		public String toString() { return "ENGLISH_IN"; }
		public boolean equals(Object other) { 
			if (this == other) return true;
			if (!(other instanceof ENGLISH_IN)) return false;
			return true;
		}
		public int hashCode() { return 678542780; }
	}
	
	/**
	 * Shares the tag "en" and the flag id with ENGLISH, so getTag and getCode cannot tell the two
	 * apart. Code that needs this variant has to hold INSTANCE or the EnglishUS alias, because
	 * fromCode("en") returns ENGLISH.
	 */
	public static final class ENGLISH_US extends Language {
		public static final ENGLISH_US INSTANCE = new ENGLISH_US();
		private ENGLISH_US() { super(0); }
		public static final String code = "en";
		public static final String nativeName = "English (US)";
		public static final int flagResId = DrawableIds.flag_united_states;
		@Override
		public String getTag() { return code; }
		@Override
		public String getNativeName() { return nativeName; }
		@Override
		public int getFlagResId() { return flagResId; }
		public String toString() { return "ENGLISH_US"; }
		public boolean equals(Object other) { 
			if (this == other) return true;
			if (!(other instanceof ENGLISH_US)) return false;
			return true;
		}
		public int hashCode() { return 678543157; }
	}
	
	/**
	 * Tag "en-ZA" with flag_south_africa. The native name says "SA" while the tag says "ZA", and
	 * fromCode accepts only "en-ZA".
	 */
	public static final class ENGLISH_ZA extends Language {
		public static final ENGLISH_ZA INSTANCE = new ENGLISH_ZA();
		private ENGLISH_ZA() { super(0); }
		public static final String code = "en-ZA";
		public static final String nativeName = "English (SA)";
		public static final int flagResId = DrawableIds.flag_south_africa;
		@Override
		public String getTag() { return code; }
		@Override
		public String getNativeName() { return nativeName; }
		@Override
		public int getFlagResId() { return flagResId; }
		public String toString() { return "ENGLISH_ZA"; }
		public boolean equals(Object other) { 
			if (this == other) return true;
			if (!(other instanceof ENGLISH_ZA)) return false;
			return true;
		}
		public int hashCode() { return 678543294; }
	}
	
	/**
	 * Tag "es" with flag_spain, which CATALAN also returns; the regional Spanish variants below
	 * carry their own flag ids.
	 */
	public static final class SPANISH extends Language {
		public static final SPANISH INSTANCE = new SPANISH();
		private SPANISH() { super(0); }
		public static final String code = "es";
		public static final String nativeName = "Espa\u00F1ol";
		public static final int flagResId = DrawableIds.flag_spain;
		@Override
		public String getTag() { return code; }
		@Override
		public String getNativeName() { return nativeName; }
		@Override
		public int getFlagResId() { return flagResId; }
		public String toString() { return "SPANISH"; }
		public boolean equals(Object other) { 
			if (this == other) return true;
			if (!(other instanceof SPANISH)) return false;
			return true;
		}
		public int hashCode() { return -716718708; }
	}
	
	/**
	 * Tag "es-US". It returns flag_united_states, the id that ENGLISH and ENGLISH_US also use, so
	 * three languages share that icon.
	 */
	public static final class SPANISH_US extends Language {
		public static final SPANISH_US INSTANCE = new SPANISH_US();
		private SPANISH_US() { super(0); }
		public static final String code = "es-US";
		public static final String nativeName = "Espa\u00F1ol (US)";
		public static final int flagResId = DrawableIds.flag_united_states;
		@Override
		public String getTag() { return code; }
		@Override
		public String getNativeName() { return nativeName; }
		@Override
		public int getFlagResId() { return flagResId; }
		public String toString() { return "SPANISH_US"; }
		public boolean equals(Object other) { 
			if (this == other) return true;
			if (!(other instanceof SPANISH_US)) return false;
			return true;
		}
		public int hashCode() { return -1484507599; }
	}
	
	/**
	 * Tag "es-MX" with flag_mexico. The native name writes its accented letters as Unicode escapes
	 * and is returned unchanged.
	 */
	public static final class SPANISH_MX extends Language {
		public static final SPANISH_MX INSTANCE = new SPANISH_MX();
		private SPANISH_MX() { super(0); }
		public static final String code = "es-MX";
		public static final String nativeName = "Espa\u00F1ol (M\u00E9xico)";
		public static final int flagResId = DrawableIds.flag_mexico;
		@Override
		public String getTag() { return code; }
		@Override
		public String getNativeName() { return nativeName; }
		@Override
		public int getFlagResId() { return flagResId; }
		public String toString() { return "SPANISH_MX"; }
		public boolean equals(Object other) { 
			if (this == other) return true;
			if (!(other instanceof SPANISH_MX)) return false;
			return true;
		}
		public int hashCode() { return -1484507842; }
	}
	
	/**
	 * Tag "es-AR" with flag_argentina. Its region suffix never collides with ARABIC's "ar",
	 * because equals compares the whole string, case included.
	 */
	public static final class SPANISH_AR extends Language {
		public static final SPANISH_AR INSTANCE = new SPANISH_AR();
		private SPANISH_AR() { super(0); }
		public static final String code = "es-AR";
		public static final String nativeName = "Espa\u00F1ol (Argentina)";
		public static final int flagResId = DrawableIds.flag_argentina;
		@Override
		public String getTag() { return code; }
		@Override
		public String getNativeName() { return nativeName; }
		@Override
		public int getFlagResId() { return flagResId; }
		public String toString() { return "SPANISH_AR"; }
		public boolean equals(Object other) { 
			if (this == other) return true;
			if (!(other instanceof SPANISH_AR)) return false;
			return true;
		}
		public int hashCode() { return -1484508220; }
	}
	
	/**
	 * Tag "et" with flag_estonia and an ASCII native name. It has no direction override, so getRtl
	 * gives NotRtl.
	 */
	public static final class ESTONIAN extends Language {
		public static final ESTONIAN INSTANCE = new ESTONIAN();
		private ESTONIAN() { super(0); }
		public static final String code = "et";
		public static final String nativeName = "Eesti";
		public static final int flagResId = DrawableIds.flag_estonia;
		@Override
		public String getTag() { return code; }
		@Override
		public String getNativeName() { return nativeName; }
		@Override
		public int getFlagResId() { return flagResId; }
		public String toString() { return "ESTONIAN"; }
		public boolean equals(Object other) { 
			if (this == other) return true;
			if (!(other instanceof ESTONIAN)) return false;
			return true;
		}
		public int hashCode() { return -460424039; }
	}
	
	/**
	 * Tag "fa" with flag_iran. It is one of the four languages with its own rtl constant and
	 * getRtl override, so getRtl reports Rtl for it.
	 */
	public static final class PERSIAN extends Language {
		public static final PERSIAN INSTANCE = new PERSIAN();
		private PERSIAN() { super(0); }
		public static final String code = "fa";
		public static final String nativeName = "\u0641\u0627\u0631\u0633\u06CC";
		/**
		 * Hides the base instance field; read through a Language reference, rtl still gives
		 * NotRtl.
		 */
		public static final RtlFlag.Rtl rtl = RtlFlag.Rtl.INSTANCE;
		public static final int flagResId = DrawableIds.flag_iran;
		@Override
		public String getTag() { return code; }
		@Override
		public String getNativeName() { return nativeName; }
		@Override
		public int getFlagResId() { return flagResId; }
		/**
		 * Returns the static Rtl constant in place of the inherited NotRtl.
		 */
		@Override
		public RtlFlag getRtl() { return rtl; }
		public String toString() { return "PERSIAN"; }
		public boolean equals(Object other) { 
			if (this == other) return true;
			if (!(other instanceof PERSIAN)) return false;
			return true;
		}
		public int hashCode() { return 616665144; }
	}
	
	/**
	 * Tag "fi" with flag_finland. fromCode("fi") stops here and never reaches the "fil" check.
	 */
	public static final class FINNISH extends Language {
		public static final FINNISH INSTANCE = new FINNISH();
		private FINNISH() { super(0); }
		public static final String code = "fi";
		public static final String nativeName = "Suomi";
		public static final int flagResId = DrawableIds.flag_finland;
		@Override
		public String getTag() { return code; }
		@Override
		public String getNativeName() { return nativeName; }
		@Override
		public int getFlagResId() { return flagResId; }
		public String toString() { return "FINNISH"; }
		public boolean equals(Object other) { 
			if (this == other) return true;
			if (!(other instanceof FINNISH)) return false;
			return true;
		}
		public int hashCode() { return 442237043; }
	}
	
	/**
	 * Its tag "fil" has three letters. fromCode compares whole strings, so "fil" is never mistaken
	 * for FINNISH's "fi", and "fi" never reaches FILIPINO.
	 */
	public static final class FILIPINO extends Language {
		public static final FILIPINO INSTANCE = new FILIPINO();
		private FILIPINO() { super(0); }
		public static final String code = "fil";
		public static final String nativeName = "Filipino";
		public static final int flagResId = DrawableIds.flag_philippines;
		@Override
		public String getTag() { return code; }
		@Override
		public String getNativeName() { return nativeName; }
		@Override
		public int getFlagResId() { return flagResId; }
		public String toString() { return "FILIPINO"; }
		public boolean equals(Object other) { 
			if (this == other) return true;
			if (!(other instanceof FILIPINO)) return false;
			return true;
		}
		public int hashCode() { return 762769730; }
	}
	
	/**
	 * Tag "fr" with flag_france. Its native name uses one Unicode escape for an accented letter.
	 */
	public static final class FRENCH extends Language {
		public static final FRENCH INSTANCE = new FRENCH();
		private FRENCH() { super(0); }
		public static final String code = "fr";
		public static final String nativeName = "Fran\u00E7ais";
		public static final int flagResId = DrawableIds.flag_france;
		@Override
		public String getTag() { return code; }
		@Override
		public String getNativeName() { return nativeName; }
		@Override
		public int getFlagResId() { return flagResId; }
		public String toString() { return "FRENCH"; }
		public boolean equals(Object other) { 
			if (this == other) return true;
			if (!(other instanceof FRENCH)) return false;
			return true;
		}
		public int hashCode() { return 299403746; }
	}
	
	/**
	 * Tag "fr-CA". It shares flag_canada with ENGLISH_CA, and fromCode reaches it only for the
	 * exact string "fr-CA".
	 */
	public static final class FRENCH_CA extends Language {
		public static final FRENCH_CA INSTANCE = new FRENCH_CA();
		private FRENCH_CA() { super(0); }
		public static final String code = "fr-CA";
		public static final String nativeName = "Fran\u00E7ais (CA)";
		public static final int flagResId = DrawableIds.flag_canada;
		@Override
		public String getTag() { return code; }
		@Override
		public String getNativeName() { return nativeName; }
		@Override
		public int getFlagResId() { return flagResId; }
		public String toString() { return "FRENCH_CA"; }
		public boolean equals(Object other) { 
			if (this == other) return true;
			if (!(other instanceof FRENCH_CA)) return false;
			return true;
		}
		public int hashCode() { return -1109983269; }
	}
	
	/**
	 * Tag "gu" with flag_india. Its native name is held in Unicode escapes and returned unchanged.
	 */
	public static final class GUJARATI extends Language {
		public static final GUJARATI INSTANCE = new GUJARATI();
		private GUJARATI() { super(0); }
		public static final String code = "gu";
		public static final String nativeName = "\u0A97\u0AC1\u0A9C\u0AB0\u0ABE\u0AA4\u0AC0";
		public static final int flagResId = DrawableIds.flag_india;
		@Override
		public String getTag() { return code; }
		@Override
		public String getNativeName() { return nativeName; }
		@Override
		public int getFlagResId() { return flagResId; }
		public String toString() { return "GUJARATI"; }
		public boolean equals(Object other) { 
			if (this == other) return true;
			if (!(other instanceof GUJARATI)) return false;
			return true;
		}
		public int hashCode() { return 206127953; }
	}
	
	/**
	 * Tag "pa" with flag_india. fromCode checks it between GUJARATI and MALAYALAM, following class
	 * declaration order rather than alphabetical tag order.
	 */
	public static final class PUNJABI extends Language {
		public static final PUNJABI INSTANCE = new PUNJABI();
		private PUNJABI() { super(0); }
		public static final String code = "pa";
		public static final String nativeName = "\u0A2A\u0A70\u0A1C\u0A3E\u0A2C\u0A40";
		public static final int flagResId = DrawableIds.flag_india;
		@Override
		public String getTag() { return code; }
		@Override
		public String getNativeName() { return nativeName; }
		@Override
		public int getFlagResId() { return flagResId; }
		public String toString() { return "PUNJABI"; }
		public boolean equals(Object other) { 
			if (this == other) return true;
			if (!(other instanceof PUNJABI)) return false;
			return true;
		}
		public int hashCode() { return 1070761695; }
	}
	
	/**
	 * Tag "ml" with flag_india. Its native name is stored as Unicode escapes and returned
	 * unchanged.
	 */
	public static final class MALAYALAM extends Language {
		public static final MALAYALAM INSTANCE = new MALAYALAM();
		private MALAYALAM() { super(0); }
		public static final String code = "ml";
		public static final String nativeName = "\u0D2E\u0D32\u0D2F\u0D3E\u0D33\u0D02";
		public static final int flagResId = DrawableIds.flag_india;
		@Override
		public String getTag() { return code; }
		@Override
		public String getNativeName() { return nativeName; }
		@Override
		public int getFlagResId() { return flagResId; }
		public String toString() { return "MALAYALAM"; }
		public boolean equals(Object other) { 
			if (this == other) return true;
			if (!(other instanceof MALAYALAM)) return false;
			return true;
		}
		public int hashCode() { return 1125202879; }
	}
	
	/**
	 * Tag "mr", another language returning flag_india. Its direction stays NotRtl through the
	 * inherited getRtl.
	 */
	public static final class MARATHI extends Language {
		public static final MARATHI INSTANCE = new MARATHI();
		private MARATHI() { super(0); }
		public static final String code = "mr";
		public static final String nativeName = "\u092E\u0930\u093E\u0920\u0940";
		public static final int flagResId = DrawableIds.flag_india;
		@Override
		public String getTag() { return code; }
		@Override
		public String getNativeName() { return nativeName; }
		@Override
		public int getFlagResId() { return flagResId; }
		public String toString() { return "MARATHI"; }
		public boolean equals(Object other) { 
			if (this == other) return true;
			if (!(other instanceof MARATHI)) return false;
			return true;
		}
		public int hashCode() { return 2134079338; }
	}
	
	/**
	 * Tag "hi" with flag_india, the same id that ENGLISH_IN and several other Indian languages
	 * return.
	 */
	public static final class HINDI extends Language {
		public static final HINDI INSTANCE = new HINDI();
		private HINDI() { super(0); }
		public static final String code = "hi";
		public static final String nativeName = "\u0939\u093F\u0928\u094D\u0926\u0940";
		public static final int flagResId = DrawableIds.flag_india;
		@Override
		public String getTag() { return code; }
		@Override
		public String getNativeName() { return nativeName; }
		@Override
		public int getFlagResId() { return flagResId; }
		public String toString() { return "HINDI"; }
		public boolean equals(Object other) { 
			if (this == other) return true;
			if (!(other instanceof HINDI)) return false;
			return true;
		}
		public int hashCode() { return -1097133206; }
	}
	
	/**
	 * Tag "hr" with flag_croatia and an ASCII native name. fromCode("hr") returns it.
	 */
	public static final class CROATIAN extends Language {
		public static final CROATIAN INSTANCE = new CROATIAN();
		private CROATIAN() { super(0); }
		public static final String code = "hr";
		public static final String nativeName = "Hrvatski";
		public static final int flagResId = DrawableIds.flag_croatia;
		@Override
		public String getTag() { return code; }
		@Override
		public String getNativeName() { return nativeName; }
		@Override
		public int getFlagResId() { return flagResId; }
		public String toString() { return "CROATIAN"; }
		public boolean equals(Object other) { 
			if (this == other) return true;
			if (!(other instanceof CROATIAN)) return false;
			return true;
		}
		public int hashCode() { return -694477397; }
	}
	
	/**
	 * Tag "hu" with flag_hungary. Its native name is plain ASCII and is returned as declared.
	 */
	public static final class HUNGARIAN extends Language {
		public static final HUNGARIAN INSTANCE = new HUNGARIAN();
		private HUNGARIAN() { super(0); }
		public static final String code = "hu";
		public static final String nativeName = "Magyar";
		public static final int flagResId = DrawableIds.flag_hungary;
		@Override
		public String getTag() { return code; }
		@Override
		public String getNativeName() { return nativeName; }
		@Override
		public int getFlagResId() { return flagResId; }
		public String toString() { return "HUNGARIAN"; }
		public boolean equals(Object other) { 
			if (this == other) return true;
			if (!(other instanceof HUNGARIAN)) return false;
			return true;
		}
		public int hashCode() { return -300837033; }
	}
	
	/**
	 * Tag "id" with flag_indonesia. The native name contains a space and is returned as one
	 * string.
	 */
	public static final class INDONESIAN extends Language {
		public static final INDONESIAN INSTANCE = new INDONESIAN();
		private INDONESIAN() { super(0); }
		public static final String code = "id";
		public static final String nativeName = "Bahasa Indonesia";
		public static final int flagResId = DrawableIds.flag_indonesia;
		@Override
		public String getTag() { return code; }
		@Override
		public String getNativeName() { return nativeName; }
		@Override
		public int getFlagResId() { return flagResId; }
		public String toString() { return "INDONESIAN"; }
		public boolean equals(Object other) { 
			if (this == other) return true;
			if (!(other instanceof INDONESIAN)) return false;
			return true;
		}
		public int hashCode() { return 1752058866; }
	}
	
	/**
	 * Tag "is" with flag_iceland. The first letter of its native name is written as a Unicode
	 * escape.
	 */
	public static final class ICELANDIC extends Language {
		public static final ICELANDIC INSTANCE = new ICELANDIC();
		private ICELANDIC() { super(0); }
		public static final String code = "is";
		public static final String nativeName = "\u00CDslenska";
		public static final int flagResId = DrawableIds.flag_iceland;
		@Override
		public String getTag() { return code; }
		@Override
		public String getNativeName() { return nativeName; }
		@Override
		public int getFlagResId() { return flagResId; }
		public String toString() { return "ICELANDIC"; }
		public boolean equals(Object other) { 
			if (this == other) return true;
			if (!(other instanceof ICELANDIC)) return false;
			return true;
		}
		public int hashCode() { return 1626284328; }
	}
	
	/**
	 * Tag "it" with flag_italy. fromCode compares it exactly, so "IT" or "it-IT" return null.
	 */
	public static final class ITALIAN extends Language {
		public static final ITALIAN INSTANCE = new ITALIAN();
		private ITALIAN() { super(0); }
		public static final String code = "it";
		public static final String nativeName = "Italiano";
		public static final int flagResId = DrawableIds.flag_italy;
		@Override
		public String getTag() { return code; }
		@Override
		public String getNativeName() { return nativeName; }
		@Override
		public int getFlagResId() { return flagResId; }
		public String toString() { return "ITALIAN"; }
		public boolean equals(Object other) { 
			if (this == other) return true;
			if (!(other instanceof ITALIAN)) return false;
			return true;
		}
		public int hashCode() { return -887364456; }
	}
	
	/**
	 * Tag "he", a right-to-left language. Like ARABIC, PERSIAN and URDU, it declares its own rtl
	 * constant and overrides getRtl.
	 */
	public static final class HEBREW extends Language {
		public static final HEBREW INSTANCE = new HEBREW();
		private HEBREW() { super(0); }
		public static final String code = "he";
		public static final String nativeName = "\u05E2\u05D1\u05E8\u05D9\u05EA";
		/**
		 * A static Rtl constant. It only hides the base field rtl, so the override below is what
		 * exposes it.
		 */
		public static final RtlFlag.Rtl rtl = RtlFlag.Rtl.INSTANCE;
		public static final int flagResId = DrawableIds.flag_israel;
		@Override
		public String getTag() { return code; }
		@Override
		public String getNativeName() { return nativeName; }
		@Override
		public int getFlagResId() { return flagResId; }
		/**
		 * Makes getRtl return Rtl for HEBREW instead of the inherited NotRtl.
		 */
		@Override
		public RtlFlag getRtl() { return rtl; }
		public String toString() { return "HEBREW"; }
		public boolean equals(Object other) { 
			if (this == other) return true;
			if (!(other instanceof HEBREW)) return false;
			return true;
		}
		public int hashCode() { return 344570823; }
	}
	
	/**
	 * Tag "ja" with flag_japan. Its toString label is "JAPAN", and its alias below is named
	 * Japanese.
	 */
	public static final class JAPAN extends Language {
		public static final JAPAN INSTANCE = new JAPAN();
		private JAPAN() { super(0); }
		public static final String code = "ja";
		public static final String nativeName = "\u65E5\u672C\u8A9E";
		public static final int flagResId = DrawableIds.flag_japan;
		@Override
		public String getTag() { return code; }
		@Override
		public String getNativeName() { return nativeName; }
		@Override
		public int getFlagResId() { return flagResId; }
		public String toString() { return "JAPAN"; }
		public boolean equals(Object other) { 
			if (this == other) return true;
			if (!(other instanceof JAPAN)) return false;
			return true;
		}
		public int hashCode() { return -1095522658; }
	}
	
	/**
	 * Tag "kn" with flag_india. Its native name is written in Unicode escapes.
	 */
	public static final class KANNADA extends Language {
		public static final KANNADA INSTANCE = new KANNADA();
		private KANNADA() { super(0); }
		public static final String code = "kn";
		public static final String nativeName = "\u0C95\u0CA8\u0CCD\u0CA8\u0CA1";
		public static final int flagResId = DrawableIds.flag_india;
		@Override
		public String getTag() { return code; }
		@Override
		public String getNativeName() { return nativeName; }
		@Override
		public int getFlagResId() { return flagResId; }
		public String toString() { return "KANNADA"; }
		public boolean equals(Object other) { 
			if (this == other) return true;
			if (!(other instanceof KANNADA)) return false;
			return true;
		}
		public int hashCode() { return 355746784; }
	}
	
	/**
	 * Tag "ko" with flag_south_korea. Its native name is written in Unicode escapes and returned
	 * as stored.
	 */
	public static final class KOREAN extends Language {
		public static final KOREAN INSTANCE = new KOREAN();
		private KOREAN() { super(0); }
		public static final String code = "ko";
		public static final String nativeName = "\uD55C\uAD6D\uC5B4";
		public static final int flagResId = DrawableIds.flag_south_korea;
		@Override
		public String getTag() { return code; }
		@Override
		public String getNativeName() { return nativeName; }
		@Override
		public int getFlagResId() { return flagResId; }
		public String toString() { return "KOREAN"; }
		public boolean equals(Object other) { 
			if (this == other) return true;
			if (!(other instanceof KOREAN)) return false;
			return true;
		}
		public int hashCode() { return 440157516; }
	}
	
	/**
	 * Tag "lt" with flag_lithuania. One letter of its native name is a Unicode escape.
	 */
	public static final class LITHUANIAN extends Language {
		public static final LITHUANIAN INSTANCE = new LITHUANIAN();
		private LITHUANIAN() { super(0); }
		public static final String code = "lt";
		public static final String nativeName = "Lietuvi\u0173";
		public static final int flagResId = DrawableIds.flag_lithuania;
		@Override
		public String getTag() { return code; }
		@Override
		public String getNativeName() { return nativeName; }
		@Override
		public int getFlagResId() { return flagResId; }
		public String toString() { return "LITHUANIAN"; }
		public boolean equals(Object other) { 
			if (this == other) return true;
			if (!(other instanceof LITHUANIAN)) return false;
			return true;
		}
		public int hashCode() { return 2004020205; }
	}
	
	/**
	 * Tag "lv" with flag_latvia. fromCode reaches it right after LITHUANIAN's "lt" check fails.
	 */
	public static final class LATVIAN extends Language {
		public static final LATVIAN INSTANCE = new LATVIAN();
		private LATVIAN() { super(0); }
		public static final String code = "lv";
		public static final String nativeName = "Latvie\u0161u";
		public static final int flagResId = DrawableIds.flag_latvia;
		@Override
		public String getTag() { return code; }
		@Override
		public String getNativeName() { return nativeName; }
		@Override
		public int getFlagResId() { return flagResId; }
		public String toString() { return "LATVIAN"; }
		public boolean equals(Object other) { 
			if (this == other) return true;
			if (!(other instanceof LATVIAN)) return false;
			return true;
		}
		public int hashCode() { return 1249037527; }
	}
	
	/**
	 * Tag "ms" with flag_malaysia. Note that fromCode("my") goes to BURMESE, not here.
	 */
	public static final class MALAY extends Language {
		public static final MALAY INSTANCE = new MALAY();
		private MALAY() { super(0); }
		public static final String code = "ms";
		public static final String nativeName = "Bahasa Melayu";
		public static final int flagResId = DrawableIds.flag_malaysia;
		@Override
		public String getTag() { return code; }
		@Override
		public String getNativeName() { return nativeName; }
		@Override
		public int getFlagResId() { return flagResId; }
		public String toString() { return "MALAY"; }
		public boolean equals(Object other) { 
			if (this == other) return true;
			if (!(other instanceof MALAY)) return false;
			return true;
		}
		public int hashCode() { return -1092755928; }
	}
	
	/**
	 * Tag "my" with flag_myanmar. Its native name is kept in Unicode escapes.
	 */
	public static final class BURMESE extends Language {
		public static final BURMESE INSTANCE = new BURMESE();
		private BURMESE() { super(0); }
		public static final String code = "my";
		public static final String nativeName = "\u1019\u103C\u1014\u103A\u1019\u102C\u1005\u102C";
		public static final int flagResId = DrawableIds.flag_myanmar;
		@Override
		public String getTag() { return code; }
		@Override
		public String getNativeName() { return nativeName; }
		@Override
		public int getFlagResId() { return flagResId; }
		public String toString() { return "BURMESE"; }
		public boolean equals(Object other) { 
			if (this == other) return true;
			if (!(other instanceof BURMESE)) return false;
			return true;
		}
		public int hashCode() { return 1534399873; }
	}
	
	/**
	 * Tag "nl" with flag_netherlands. Its native name is plain ASCII.
	 */
	public static final class DUTCH extends Language {
		public static final DUTCH INSTANCE = new DUTCH();
		private DUTCH() { super(0); }
		public static final String code = "nl";
		public static final String nativeName = "Nederlands";
		public static final int flagResId = DrawableIds.flag_netherlands;
		@Override
		public String getTag() { return code; }
		@Override
		public String getNativeName() { return nativeName; }
		@Override
		public int getFlagResId() { return flagResId; }
		public String toString() { return "DUTCH"; }
		public boolean equals(Object other) { 
			if (this == other) return true;
			if (!(other instanceof DUTCH)) return false;
			return true;
		}
		public int hashCode() { return -1100464064; }
	}
	
	/**
	 * Tag "no" with flag_norway. Other Norwegian tags such as "nb" or "nn" match no class, so
	 * fromCode returns null for them.
	 */
	public static final class NORWEGIAN extends Language {
		public static final NORWEGIAN INSTANCE = new NORWEGIAN();
		private NORWEGIAN() { super(0); }
		public static final String code = "no";
		public static final String nativeName = "Norsk";
		public static final int flagResId = DrawableIds.flag_norway;
		@Override
		public String getTag() { return code; }
		@Override
		public String getNativeName() { return nativeName; }
		@Override
		public int getFlagResId() { return flagResId; }
		public String toString() { return "NORWEGIAN"; }
		public boolean equals(Object other) { 
			if (this == other) return true;
			if (!(other instanceof NORWEGIAN)) return false;
			return true;
		}
		public int hashCode() { return -411109114; }
	}
	
	/**
	 * Tag "pl" with flag_poland. fromCode("pl") returns this INSTANCE.
	 */
	public static final class POLISH extends Language {
		public static final POLISH INSTANCE = new POLISH();
		private POLISH() { super(0); }
		public static final String code = "pl";
		public static final String nativeName = "Polski";
		public static final int flagResId = DrawableIds.flag_poland;
		@Override
		public String getTag() { return code; }
		@Override
		public String getNativeName() { return nativeName; }
		@Override
		public int getFlagResId() { return flagResId; }
		public String toString() { return "POLISH"; }
		public boolean equals(Object other) { 
			if (this == other) return true;
			if (!(other instanceof POLISH)) return false;
			return true;
		}
		public int hashCode() { return 583128921; }
	}
	
	/**
	 * Tag "pt" with flag_portugal. fromCode returns it only for exactly "pt"; "pt-BR" has a
	 * separate class.
	 */
	public static final class PORTUGUESE extends Language {
		public static final PORTUGUESE INSTANCE = new PORTUGUESE();
		private PORTUGUESE() { super(0); }
		public static final String code = "pt";
		public static final String nativeName = "Portugu\u00EAs";
		public static final int flagResId = DrawableIds.flag_portugal;
		@Override
		public String getTag() { return code; }
		@Override
		public String getNativeName() { return nativeName; }
		@Override
		public int getFlagResId() { return flagResId; }
		public String toString() { return "PORTUGUESE"; }
		public boolean equals(Object other) { 
			if (this == other) return true;
			if (!(other instanceof PORTUGUESE)) return false;
			return true;
		}
		public int hashCode() { return 1838376573; }
	}
	
	/**
	 * Tag "pt-BR" with flag_brazil. Its INSTANCE is a distinct object and is unequal to
	 * PORTUGUESE, because equals checks the type.
	 */
	public static final class PORTUGUESE_BRAZIL extends Language {
		public static final PORTUGUESE_BRAZIL INSTANCE = new PORTUGUESE_BRAZIL();
		private PORTUGUESE_BRAZIL() { super(0); }
		public static final String code = "pt-BR";
		public static final String nativeName = "Portugu\u00EAs (Brasil)";
		public static final int flagResId = DrawableIds.flag_brazil;
		@Override
		public String getTag() { return code; }
		@Override
		public String getNativeName() { return nativeName; }
		@Override
		public int getFlagResId() { return flagResId; }
		public String toString() { return "PORTUGUESE_BRAZIL"; }
		public boolean equals(Object other) { 
			if (this == other) return true;
			if (!(other instanceof PORTUGUESE_BRAZIL)) return false;
			return true;
		}
		public int hashCode() { return 1049823086; }
	}
	
	/**
	 * Tag "ro" with flag_romania. Its native name includes Unicode escapes for two letters.
	 */
	public static final class ROMANIAN extends Language {
		public static final ROMANIAN INSTANCE = new ROMANIAN();
		private ROMANIAN() { super(0); }
		public static final String code = "ro";
		public static final String nativeName = "Rom\u00E2n\u0103";
		public static final int flagResId = DrawableIds.flag_romania;
		@Override
		public String getTag() { return code; }
		@Override
		public String getNativeName() { return nativeName; }
		@Override
		public int getFlagResId() { return flagResId; }
		public String toString() { return "ROMANIAN"; }
		public boolean equals(Object other) { 
			if (this == other) return true;
			if (!(other instanceof ROMANIAN)) return false;
			return true;
		}
		public int hashCode() { return 1252893057; }
	}
	
	/**
	 * Tag "sk" with flag_slovakia. SLOVENIAN uses "sl", so the two tags differ only in their
	 * second letter and need exact matching.
	 */
	public static final class SLOVAK extends Language {
		public static final SLOVAK INSTANCE = new SLOVAK();
		private SLOVAK() { super(0); }
		public static final String code = "sk";
		public static final String nativeName = "Sloven\u010Dina";
		public static final int flagResId = DrawableIds.flag_slovakia;
		@Override
		public String getTag() { return code; }
		@Override
		public String getNativeName() { return nativeName; }
		@Override
		public int getFlagResId() { return flagResId; }
		public String toString() { return "SLOVAK"; }
		public boolean equals(Object other) { 
			if (this == other) return true;
			if (!(other instanceof SLOVAK)) return false;
			return true;
		}
		public int hashCode() { return 666347122; }
	}
	
	/**
	 * Tag "sl" with flag_slovenia. Its native name escapes two letters.
	 */
	public static final class SLOVENIAN extends Language {
		public static final SLOVENIAN INSTANCE = new SLOVENIAN();
		private SLOVENIAN() { super(0); }
		public static final String code = "sl";
		public static final String nativeName = "Sloven\u0161\u010Dina";
		public static final int flagResId = DrawableIds.flag_slovenia;
		@Override
		public String getTag() { return code; }
		@Override
		public String getNativeName() { return nativeName; }
		@Override
		public int getFlagResId() { return flagResId; }
		public String toString() { return "SLOVENIAN"; }
		public boolean equals(Object other) { 
			if (this == other) return true;
			if (!(other instanceof SLOVENIAN)) return false;
			return true;
		}
		public int hashCode() { return -187874907; }
	}
	
	/**
	 * Tag "sr" with flag_serbia. Its native name is written in Unicode escapes.
	 */
	public static final class SERBIAN extends Language {
		public static final SERBIAN INSTANCE = new SERBIAN();
		private SERBIAN() { super(0); }
		public static final String code = "sr";
		public static final String nativeName = "\u0421\u0440\u043F\u0441\u043A\u0438";
		public static final int flagResId = DrawableIds.flag_serbia;
		@Override
		public String getTag() { return code; }
		@Override
		public String getNativeName() { return nativeName; }
		@Override
		public int getFlagResId() { return flagResId; }
		public String toString() { return "SERBIAN"; }
		public boolean equals(Object other) { 
			if (this == other) return true;
			if (!(other instanceof SERBIAN)) return false;
			return true;
		}
		public int hashCode() { return -1016297556; }
	}
	
	/**
	 * Tag "sv" with flag_sweden. Its native name is plain ASCII.
	 */
	public static final class SWEDISH extends Language {
		public static final SWEDISH INSTANCE = new SWEDISH();
		private SWEDISH() { super(0); }
		public static final String code = "sv";
		public static final String nativeName = "Svenska";
		public static final int flagResId = DrawableIds.flag_sweden;
		@Override
		public String getTag() { return code; }
		@Override
		public String getNativeName() { return nativeName; }
		@Override
		public int getFlagResId() { return flagResId; }
		public String toString() { return "SWEDISH"; }
		public boolean equals(Object other) { 
			if (this == other) return true;
			if (!(other instanceof SWEDISH)) return false;
			return true;
		}
		public int hashCode() { return -512918477; }
	}
	
	/**
	 * Tag "ta" with flag_india. fromCode checks it after SWEDISH, in class declaration order.
	 */
	public static final class TAMIL extends Language {
		public static final TAMIL INSTANCE = new TAMIL();
		private TAMIL() { super(0); }
		public static final String code = "ta";
		public static final String nativeName = "\u0BA4\u0BAE\u0BBF\u0BB4\u0BCD";
		public static final int flagResId = DrawableIds.flag_india;
		@Override
		public String getTag() { return code; }
		@Override
		public String getNativeName() { return nativeName; }
		@Override
		public int getFlagResId() { return flagResId; }
		public String toString() { return "TAMIL"; }
		public boolean equals(Object other) { 
			if (this == other) return true;
			if (!(other instanceof TAMIL)) return false;
			return true;
		}
		public int hashCode() { return -1086290085; }
	}
	
	/**
	 * Tag "te" with flag_india. Its native name is stored as escapes and returned unchanged.
	 */
	public static final class TELUGU extends Language {
		public static final TELUGU INSTANCE = new TELUGU();
		private TELUGU() { super(0); }
		public static final String code = "te";
		public static final String nativeName = "\u0C24\u0C46\u0C32\u0C41\u0C17\u0C41";
		public static final int flagResId = DrawableIds.flag_india;
		@Override
		public String getTag() { return code; }
		@Override
		public String getNativeName() { return nativeName; }
		@Override
		public int getFlagResId() { return flagResId; }
		public String toString() { return "TELUGU"; }
		public boolean equals(Object other) { 
			if (this == other) return true;
			if (!(other instanceof TELUGU)) return false;
			return true;
		}
		public int hashCode() { return 688421488; }
	}
	
	/**
	 * Tag "th" with flag_thailand. It has no direction override, so it reports NotRtl.
	 */
	public static final class THAI extends Language {
		public static final THAI INSTANCE = new THAI();
		private THAI() { super(0); }
		public static final String code = "th";
		public static final String nativeName = "\u0E44\u0E17\u0E22";
		public static final int flagResId = DrawableIds.flag_thailand;
		@Override
		public String getTag() { return code; }
		@Override
		public String getNativeName() { return nativeName; }
		@Override
		public int getFlagResId() { return flagResId; }
		public String toString() { return "THAI"; }
		public boolean equals(Object other) { 
			if (this == other) return true;
			if (!(other instanceof THAI)) return false;
			return true;
		}
		public int hashCode() { return -1004866588; }
	}
	
	/**
	 * Tag "tr" with flag_turkey. Its native name escapes two letters.
	 */
	public static final class TURKISH extends Language {
		public static final TURKISH INSTANCE = new TURKISH();
		private TURKISH() { super(0); }
		public static final String code = "tr";
		public static final String nativeName = "T\u00FCrk\u00E7e";
		public static final int flagResId = DrawableIds.flag_turkey;
		@Override
		public String getTag() { return code; }
		@Override
		public String getNativeName() { return nativeName; }
		@Override
		public int getFlagResId() { return flagResId; }
		public String toString() { return "TURKISH"; }
		public boolean equals(Object other) { 
			if (this == other) return true;
			if (!(other instanceof TURKISH)) return false;
			return true;
		}
		public int hashCode() { return 329541212; }
	}
	
	/**
	 * Tag "ur" with flag_pakistan. It is one of the four right-to-left languages, with the same
	 * static rtl and getRtl override as ARABIC.
	 */
	public static final class URDU extends Language {
		public static final URDU INSTANCE = new URDU();
		private URDU() { super(0); }
		public static final String code = "ur";
		public static final String nativeName = "\u0627\u0631\u062F\u0648";
		/**
		 * Hides the inherited rtl field; only getRtl below makes this value visible through a
		 * Language reference.
		 */
		public static final RtlFlag.Rtl rtl = RtlFlag.Rtl.INSTANCE;
		public static final int flagResId = DrawableIds.flag_pakistan;
		@Override
		public String getTag() { return code; }
		@Override
		public String getNativeName() { return nativeName; }
		@Override
		public int getFlagResId() { return flagResId; }
		/**
		 * Returns Rtl so callers going through getRtl treat URDU as right-to-left.
		 */
		@Override
		public RtlFlag getRtl() { return rtl; }
		public String toString() { return "URDU"; }
		public boolean equals(Object other) { 
			if (this == other) return true;
			if (!(other instanceof URDU)) return false;
			return true;
		}
		public int hashCode() { return -1004827082; }
	}
	
	/**
	 * Tag "uk" with flag_ukraine. It is exposed under the alias Ukrainian, while its toString
	 * gives "UKRAINA".
	 */
	public static final class UKRAINA extends Language {
		public static final UKRAINA INSTANCE = new UKRAINA();
		private UKRAINA() { super(0); }
		public static final String code = "uk";
		public static final String nativeName = "\u0423\u043A\u0440\u0430\u0457\u043D\u0441\u044C\u043A\u0430";
		public static final int flagResId = DrawableIds.flag_ukraine;
		@Override
		public String getTag() { return code; }
		@Override
		public String getNativeName() { return nativeName; }
		@Override
		public int getFlagResId() { return flagResId; }
		public String toString() { return "UKRAINA"; }
		public boolean equals(Object other) { 
			if (this == other) return true;
			if (!(other instanceof UKRAINA)) return false;
			return true;
		}
		public int hashCode() { return 930455311; }
	}
	
	/**
	 * Tag "ru" with flag_russia. fromCode("ru") returns this INSTANCE.
	 */
	public static final class RUSSIAN extends Language {
		public static final RUSSIAN INSTANCE = new RUSSIAN();
		private RUSSIAN() { super(0); }
		public static final String code = "ru";
		public static final String nativeName = "\u0420\u0443\u0441\u0441\u043A\u0438\u0439";
		public static final int flagResId = DrawableIds.flag_russia;
		@Override
		public String getTag() { return code; }
		@Override
		public String getNativeName() { return nativeName; }
		@Override
		public int getFlagResId() { return flagResId; }
		public String toString() { return "RUSSIAN"; }
		public boolean equals(Object other) { 
			if (this == other) return true;
			if (!(other instanceof RUSSIAN)) return false;
			return true;
		}
		public int hashCode() { return -1444304853; }
	}
	
	/**
	 * Tag "vi" with flag_vietnam. Its native name uses Unicode escapes for two letters.
	 */
	public static final class VIETNAMESE extends Language {
		public static final VIETNAMESE INSTANCE = new VIETNAMESE();
		private VIETNAMESE() { super(0); }
		public static final String code = "vi";
		public static final String nativeName = "Ti\u1EBFng Vi\u1EC7t";
		public static final int flagResId = DrawableIds.flag_vietnam;
		@Override
		public String getTag() { return code; }
		@Override
		public String getNativeName() { return nativeName; }
		@Override
		public int getFlagResId() { return flagResId; }
		public String toString() { return "VIETNAMESE"; }
		public boolean equals(Object other) { 
			if (this == other) return true;
			if (!(other instanceof VIETNAMESE)) return false;
			return true;
		}
		public int hashCode() { return 1526206343; }
	}
	
	/**
	 * The plain Chinese entry, with tag "zh" and flag_china. The aliases Chinese and
	 * ChineseMainland both refer to this INSTANCE, and fromCode("zh") returns it.
	 */
	public static final class CHINA extends Language {
		public static final CHINA INSTANCE = new CHINA();
		private CHINA() { super(0); }
		public static final String code = "zh";
		public static final String nativeName = "\u7B80\u4F53\u4E2D\u6587\uFF08\u4E2D\u56FD\uFF09";
		public static final int flagResId = DrawableIds.flag_china;
		@Override
		public String getTag() { return code; }
		@Override
		public String getNativeName() { return nativeName; }
		@Override
		public int getFlagResId() { return flagResId; }
		public String toString() { return "CHINA"; }
		public boolean equals(Object other) { 
			if (this == other) return true;
			if (!(other instanceof CHINA)) return false;
			return true;
		}
		public int hashCode() { return -1101785105; }
	}
	
	/**
	 * Tag "zh-TW" with flag_taiwan. Its native name mixes Unicode escapes with an ASCII space and
	 * parentheses.
	 */
	public static final class CHINA_TAIWAN extends Language {
		public static final CHINA_TAIWAN INSTANCE = new CHINA_TAIWAN();
		private CHINA_TAIWAN() { super(0); }
		public static final String code = "zh-TW";
		public static final String nativeName = "\u7E41\u9AD4\u4E2D\u6587 (\u53F0\u7063)";
		public static final int flagResId = DrawableIds.flag_taiwan;
		@Override
		public String getTag() { return code; }
		@Override
		public String getNativeName() { return nativeName; }
		@Override
		public int getFlagResId() { return flagResId; }
		public String toString() { return "CHINA_TAIWAN"; }
		public boolean equals(Object other) { 
			if (this == other) return true;
			if (!(other instanceof CHINA_TAIWAN)) return false;
			return true;
		}
		public int hashCode() { return -1511361512; }
	}
	
	/**
	 * Tag "zh-HK" with flag_hong_kong. Only the exact hyphenated tag finds it.
	 */
	public static final class CHINA_HONGKONG extends Language {
		public static final CHINA_HONGKONG INSTANCE = new CHINA_HONGKONG();
		private CHINA_HONGKONG() { super(0); }
		public static final String code = "zh-HK";
		public static final String nativeName = "\u7E41\u9AD4\u4E2D\u6587 (\u9999\u6E2F)";
		public static final int flagResId = DrawableIds.flag_hong_kong;
		@Override
		public String getTag() { return code; }
		@Override
		public String getNativeName() { return nativeName; }
		@Override
		public int getFlagResId() { return flagResId; }
		public String toString() { return "CHINA_HONGKONG"; }
		public boolean equals(Object other) { 
			if (this == other) return true;
			if (!(other instanceof CHINA_HONGKONG)) return false;
			return true;
		}
		public int hashCode() { return -489534099; }
	}
	
	/**
	 * Tag "zh-SG" with flag_singapore. Its native name follows the same escaped pattern as the
	 * other regional Chinese entries.
	 */
	public static final class CHINA_SINGAPORE extends Language {
		public static final CHINA_SINGAPORE INSTANCE = new CHINA_SINGAPORE();
		private CHINA_SINGAPORE() { super(0); }
		public static final String code = "zh-SG";
		public static final String nativeName = "\u7B80\u4F53\u4E2D\u6587 (\u65B0\u52A0\u5761)";
		public static final int flagResId = DrawableIds.flag_singapore;
		@Override
		public String getTag() { return code; }
		@Override
		public String getNativeName() { return nativeName; }
		@Override
		public int getFlagResId() { return flagResId; }
		public String toString() { return "CHINA_SINGAPORE"; }
		public boolean equals(Object other) { 
			if (this == other) return true;
			if (!(other instanceof CHINA_SINGAPORE)) return false;
			return true;
		}
		public int hashCode() { return 1721018036; }
	}
	
	/**
	 * Tag "uz" with flag_uzbekistan. One character of its native name is a Unicode escape.
	 */
	public static final class UZBEK extends Language {
		public static final UZBEK INSTANCE = new UZBEK();
		private UZBEK() { super(0); }
		public static final String code = "uz";
		public static final String nativeName = "O\u02BBzbekcha";
		public static final int flagResId = DrawableIds.flag_uzbekistan;
		@Override
		public String getTag() { return code; }
		@Override
		public String getNativeName() { return nativeName; }
		@Override
		public int getFlagResId() { return flagResId; }
		public String toString() { return "UZBEK"; }
		public boolean equals(Object other) { 
			if (this == other) return true;
			if (!(other instanceof UZBEK)) return false;
			return true;
		}
		public int hashCode() { return -1084632485; }
	}
	
	/**
	 * Tag "gn" with flag_paraguay. Its native name contains an ASCII apostrophe inside the string.
	 */
	public static final class GUARANI extends Language {
		public static final GUARANI INSTANCE = new GUARANI();
		private GUARANI() { super(0); }
		public static final String code = "gn";
		public static final String nativeName = "Ava\u00F1e'\u1EBD";
		public static final int flagResId = DrawableIds.flag_paraguay;
		@Override
		public String getTag() { return code; }
		@Override
		public String getNativeName() { return nativeName; }
		@Override
		public int getFlagResId() { return flagResId; }
		public String toString() { return "GUARANI"; }
		public boolean equals(Object other) { 
			if (this == other) return true;
			if (!(other instanceof GUARANI)) return false;
			return true;
		}
		public int hashCode() { return 1661396085; }
	}
	
	/**
	 * Tag "az" with flag_azerbaijan. fromCode checks it near the end of the chain, after UZBEK and
	 * GUARANI.
	 */
	public static final class AZERBAIJANI extends Language {
		public static final AZERBAIJANI INSTANCE = new AZERBAIJANI();
		private AZERBAIJANI() { super(0); }
		public static final String code = "az";
		public static final String nativeName = "Az\u0259rbaycan dili";
		public static final int flagResId = DrawableIds.flag_azerbaijan;
		@Override
		public String getTag() { return code; }
		@Override
		public String getNativeName() { return nativeName; }
		@Override
		public int getFlagResId() { return flagResId; }
		public String toString() { return "AZERBAIJANI"; }
		public boolean equals(Object other) { 
			if (this == other) return true;
			if (!(other instanceof AZERBAIJANI)) return false;
			return true;
		}
		public int hashCode() { return -1151058066; }
	}
	
	/**
	 * Tag "kk" with flag_kazakhstan. Its alias is Kazakh, while toString gives "KAZAKHSTAN".
	 */
	public static final class KAZAKHSTAN extends Language {
		public static final KAZAKHSTAN INSTANCE = new KAZAKHSTAN();
		private KAZAKHSTAN() { super(0); }
		public static final String code = "kk";
		public static final String nativeName = "\u049A\u0430\u0437\u0430\u049B \u0442\u0456\u043B\u0456";
		public static final int flagResId = DrawableIds.flag_kazakhstan;
		@Override
		public String getTag() { return code; }
		@Override
		public String getNativeName() { return nativeName; }
		@Override
		public int getFlagResId() { return flagResId; }
		public String toString() { return "KAZAKHSTAN"; }
		public boolean equals(Object other) { 
			if (this == other) return true;
			if (!(other instanceof KAZAKHSTAN)) return false;
			return true;
		}
		public int hashCode() { return -849998160; }
	}
	
	/**
	 * An ordered catalogue built from the INSTANCE fields. It starts with the English and Spanish
	 * regional variants and then follows an order of its own, neither alphabetical nor the order
	 * of fromCode's checks. Entries are the singletons themselves, so a language taken from here
	 * is == to the same language obtained from fromCode or an alias. ENGLISH_US is not among the
	 * entries; it is reachable through EnglishUS or its INSTANCE.
	 */
	public static final List<Language> languages = CollectionsKt.listOf(
		ENGLISH.INSTANCE,
		ENGLISH_AU.INSTANCE,
		ENGLISH_CA.INSTANCE,
		ENGLISH_GB.INSTANCE,
		ENGLISH_IN.INSTANCE,
		ENGLISH_ZA.INSTANCE,
		SPANISH.INSTANCE,
		SPANISH_US.INSTANCE,
		SPANISH_MX.INSTANCE,
		SPANISH_AR.INSTANCE,
		FRENCH.INSTANCE,
		FRENCH_CA.INSTANCE,
		PORTUGUESE.INSTANCE,
		PORTUGUESE_BRAZIL.INSTANCE,
		GERMAN.INSTANCE,
		TURKISH.INSTANCE,
		HINDI.INSTANCE,
		KANNADA.INSTANCE,
		TELUGU.INSTANCE,
		TAMIL.INSTANCE,
		GUJARATI.INSTANCE,
		MARATHI.INSTANCE,
		PUNJABI.INSTANCE,
		MALAYALAM.INSTANCE,
		KOREAN.INSTANCE,
		JAPAN.INSTANCE,
		INDONESIAN.INSTANCE,
		THAI.INSTANCE,
		ARABIC.INSTANCE,
		URDU.INSTANCE,
		PERSIAN.INSTANCE,
		HEBREW.INSTANCE,
		BULGARIAN.INSTANCE,
		BENGALI.INSTANCE,
		CATALAN.INSTANCE,
		CZECH.INSTANCE,
		DANISH.INSTANCE,
		GREEK.INSTANCE,
		ESTONIAN.INSTANCE,
		FINNISH.INSTANCE,
		FILIPINO.INSTANCE,
		CROATIAN.INSTANCE,
		HUNGARIAN.INSTANCE,
		ICELANDIC.INSTANCE,
		ITALIAN.INSTANCE,
		LITHUANIAN.INSTANCE,
		LATVIAN.INSTANCE,
		MALAY.INSTANCE,
		MALAYALAM.INSTANCE,
		BURMESE.INSTANCE,
		DUTCH.INSTANCE,
		NORWEGIAN.INSTANCE,
		POLISH.INSTANCE,
		ROMANIAN.INSTANCE,
		SLOVAK.INSTANCE,
		SLOVENIAN.INSTANCE,
		SERBIAN.INSTANCE,
		SWEDISH.INSTANCE,
		UKRAINA.INSTANCE,
		RUSSIAN.INSTANCE,
		VIETNAMESE.INSTANCE,
		CHINA.INSTANCE,
		CHINA_TAIWAN.INSTANCE,
		CHINA_HONGKONG.INSTANCE,
		CHINA_SINGAPORE.INSTANCE,
		UZBEK.INSTANCE,
		GUARANI.INSTANCE,
		AZERBAIJANI.INSTANCE,
		KAZAKHSTAN.INSTANCE
	);
	
	/**
	 * The languages under the names the Kotlin screens use (LanguageActivity, LanguageGroupModel).
	 * ChineseMainland is the plain Chinese entry, CHINA.
	 */
	public static final ENGLISH English = ENGLISH.INSTANCE;
	/**
	 * EnglishUS and English are different objects of different classes, even though both report
	 * tag "en", so English.equals(EnglishUS) is false.
	 */
	public static final ENGLISH_US EnglishUS = ENGLISH_US.INSTANCE;
	public static final ENGLISH_GB EnglishUK = ENGLISH_GB.INSTANCE;
	public static final ENGLISH_AU EnglishAustralia = ENGLISH_AU.INSTANCE;
	public static final ENGLISH_CA EnglishCanada = ENGLISH_CA.INSTANCE;
	public static final ENGLISH_IN EnglishIndia = ENGLISH_IN.INSTANCE;
	public static final ENGLISH_ZA EnglishSouthAfrica = ENGLISH_ZA.INSTANCE;
	public static final SPANISH Spanish = SPANISH.INSTANCE;
	public static final SPANISH_US SpanishUS = SPANISH_US.INSTANCE;
	public static final SPANISH_MX SpanishMexico = SPANISH_MX.INSTANCE;
	public static final SPANISH_AR SpanishArgentina = SPANISH_AR.INSTANCE;
	public static final FRENCH French = FRENCH.INSTANCE;
	public static final FRENCH_CA FrenchCanada = FRENCH_CA.INSTANCE;
	public static final PORTUGUESE Portuguese = PORTUGUESE.INSTANCE;
	public static final PORTUGUESE_BRAZIL PortugueseBrazil = PORTUGUESE_BRAZIL.INSTANCE;
	/**
	 * Chinese and ChineseMainland hold the same object, so == between them is true and either one
	 * equals the result of fromCode("zh").
	 */
	public static final CHINA Chinese = CHINA.INSTANCE;
	public static final CHINA ChineseMainland = CHINA.INSTANCE;
	public static final CHINA_TAIWAN ChineseTaiwan = CHINA_TAIWAN.INSTANCE;
	public static final CHINA_HONGKONG ChineseHongKong = CHINA_HONGKONG.INSTANCE;
	public static final CHINA_SINGAPORE ChineseSingapore = CHINA_SINGAPORE.INSTANCE;
	public static final ARABIC Arabic = ARABIC.INSTANCE;
	public static final AZERBAIJANI Azerbaijani = AZERBAIJANI.INSTANCE;
	public static final BENGALI Bengali = BENGALI.INSTANCE;
	public static final BULGARIAN Bulgarian = BULGARIAN.INSTANCE;
	public static final BURMESE Burmese = BURMESE.INSTANCE;
	public static final CATALAN Catalan = CATALAN.INSTANCE;
	public static final CROATIAN Croatian = CROATIAN.INSTANCE;
	public static final CZECH Czech = CZECH.INSTANCE;
	public static final DANISH Danish = DANISH.INSTANCE;
	public static final DUTCH Dutch = DUTCH.INSTANCE;
	public static final ESTONIAN Estonian = ESTONIAN.INSTANCE;
	public static final FILIPINO Filipino = FILIPINO.INSTANCE;
	public static final FINNISH Finnish = FINNISH.INSTANCE;
	public static final GERMAN German = GERMAN.INSTANCE;
	public static final GREEK Greek = GREEK.INSTANCE;
	public static final GUARANI Guarani = GUARANI.INSTANCE;
	public static final GUJARATI Gujarati = GUJARATI.INSTANCE;
	public static final HEBREW Hebrew = HEBREW.INSTANCE;
	public static final HINDI Hindi = HINDI.INSTANCE;
	public static final HUNGARIAN Hungarian = HUNGARIAN.INSTANCE;
	public static final ICELANDIC Icelandic = ICELANDIC.INSTANCE;
	public static final INDONESIAN Indonesian = INDONESIAN.INSTANCE;
	public static final ITALIAN Italian = ITALIAN.INSTANCE;
	/**
	 * An alias can use a different word from its class: Japanese is JAPAN.INSTANCE, as Kazakh is
	 * KAZAKHSTAN.INSTANCE and Ukrainian is UKRAINA.INSTANCE.
	 */
	public static final JAPAN Japanese = JAPAN.INSTANCE;
	public static final KANNADA Kannada = KANNADA.INSTANCE;
	public static final KAZAKHSTAN Kazakh = KAZAKHSTAN.INSTANCE;
	public static final KOREAN Korean = KOREAN.INSTANCE;
	public static final LATVIAN Latvian = LATVIAN.INSTANCE;
	public static final LITHUANIAN Lithuanian = LITHUANIAN.INSTANCE;
	public static final MALAY Malay = MALAY.INSTANCE;
	public static final MALAYALAM Malayalam = MALAYALAM.INSTANCE;
	public static final MARATHI Marathi = MARATHI.INSTANCE;
	public static final NORWEGIAN Norwegian = NORWEGIAN.INSTANCE;
	public static final PERSIAN Persian = PERSIAN.INSTANCE;
	public static final POLISH Polish = POLISH.INSTANCE;
	public static final PUNJABI Punjabi = PUNJABI.INSTANCE;
	public static final ROMANIAN Romanian = ROMANIAN.INSTANCE;
	public static final RUSSIAN Russian = RUSSIAN.INSTANCE;
	public static final SERBIAN Serbian = SERBIAN.INSTANCE;
	public static final SLOVAK Slovak = SLOVAK.INSTANCE;
	public static final SLOVENIAN Slovenian = SLOVENIAN.INSTANCE;
	public static final SWEDISH Swedish = SWEDISH.INSTANCE;
	public static final TAMIL Tamil = TAMIL.INSTANCE;
	public static final TELUGU Telugu = TELUGU.INSTANCE;
	public static final THAI Thai = THAI.INSTANCE;
	public static final TURKISH Turkish = TURKISH.INSTANCE;
	public static final UKRAINA Ukrainian = UKRAINA.INSTANCE;
	public static final URDU Urdu = URDU.INSTANCE;
	public static final UZBEK Uzbek = UZBEK.INSTANCE;
	public static final VIETNAMESE Vietnamese = VIETNAMESE.INSTANCE;
	
	/**
	 * The language whose code is the given one, or null (LanguageLookup.fromCode).
	 */
	public static Language fromCode(String code) {
		// Forwards to the static lookup, so the same preconditions hold. The code must not be
		// null, because the lookup calls code.equals first, and the match is exact and
		// case-sensitive: fromCode("pt-BR") gives PORTUGUESE_BRAZIL, while fromCode("pt-br") gives
		// null.
		return LanguageLookup.fromCode(code);
	}
	
	/**
	 * The language tag of this language, its getTag().
	 */
	public String getCode() { return getTag(); }
	
	/**
	 * Holds no state. Because LanguageLookup.fromCode is static, calling it through this field
	 * behaves exactly like calling it on the class.
	 */
	public static final LanguageLookup lookup = new LanguageLookup(0);
	
	/**
	 * Maps a tag back to its singleton by testing it against each class's code constant in turn
	 * and returning at the first match. The checks follow class declaration order rather than the
	 * languages list. Every code tested here is distinct, so reordering the checks would not
	 * change any result, but a new language added with a code already in use would be found only
	 * if it were tested first.
	 */
	public static final class LanguageLookup {
		public LanguageLookup(int marker) { this(); }
		
		private LanguageLookup() {}
		
		// Returns the language whose code equals the given one, or null when none matches.
		public static Language fromCode(String code) {
			// The first comparison dereferences code, so a null argument throws
			// NullPointerException here rather than returning null. Each comparison is
			// String.equals, which is exact and case-sensitive.
			if (code.equals(ARABIC.code)) { return ARABIC.INSTANCE; }
			if (code.equals(BULGARIAN.code)) { return BULGARIAN.INSTANCE; }
			if (code.equals(BENGALI.code)) { return BENGALI.INSTANCE; }
			if (code.equals(CATALAN.code)) { return CATALAN.INSTANCE; }
			if (code.equals(CZECH.code)) { return CZECH.INSTANCE; }
			if (code.equals(DANISH.code)) { return DANISH.INSTANCE; }
			if (code.equals(GERMAN.code)) { return GERMAN.INSTANCE; }
			if (code.equals(GREEK.code)) { return GREEK.INSTANCE; }
			// ENGLISH and ENGLISH_US share "en". This check returns ENGLISH for that tag, and
			// ENGLISH_US has no check of its own, so no input makes this lookup return ENGLISH_US.
			if (code.equals(ENGLISH.code)) { return ENGLISH.INSTANCE; }
			// Regional variants match only their full tag. "en-GB" fails the "en" test above and
			// succeeds here, while "en_GB" or "en-gb" match nothing and end at return null.
			if (code.equals(ENGLISH_GB.code)) { return ENGLISH_GB.INSTANCE; }
			if (code.equals(ENGLISH_AU.code)) { return ENGLISH_AU.INSTANCE; }
			if (code.equals(ENGLISH_CA.code)) { return ENGLISH_CA.INSTANCE; }
			if (code.equals(ENGLISH_IN.code)) { return ENGLISH_IN.INSTANCE; }
			if (code.equals(ENGLISH_ZA.code)) { return ENGLISH_ZA.INSTANCE; }
			// Plain "es" stops here. "es-US", "es-MX" and "es-AR" pass this test without matching,
			// because equals needs the whole string, and each reaches its own line below.
			if (code.equals(SPANISH.code)) { return SPANISH.INSTANCE; }
			if (code.equals(SPANISH_US.code)) { return SPANISH_US.INSTANCE; }
			if (code.equals(SPANISH_MX.code)) { return SPANISH_MX.INSTANCE; }
			if (code.equals(SPANISH_AR.code)) { return SPANISH_AR.INSTANCE; }
			if (code.equals(ESTONIAN.code)) { return ESTONIAN.INSTANCE; }
			if (code.equals(PERSIAN.code)) { return PERSIAN.INSTANCE; }
			if (code.equals(FINNISH.code)) { return FINNISH.INSTANCE; }
			// "fil" and "fi" are separate exact tags: fromCode("fi") returns FINNISH on the line
			// above and fromCode("fil") returns FILIPINO here, with no prefix rule involved.
			if (code.equals(FILIPINO.code)) { return FILIPINO.INSTANCE; }
			if (code.equals(FRENCH.code)) { return FRENCH.INSTANCE; }
			if (code.equals(FRENCH_CA.code)) { return FRENCH_CA.INSTANCE; }
			if (code.equals(GUJARATI.code)) { return GUJARATI.INSTANCE; }
			if (code.equals(PUNJABI.code)) { return PUNJABI.INSTANCE; }
			if (code.equals(MALAYALAM.code)) { return MALAYALAM.INSTANCE; }
			if (code.equals(MARATHI.code)) { return MARATHI.INSTANCE; }
			if (code.equals(HINDI.code)) { return HINDI.INSTANCE; }
			if (code.equals(CROATIAN.code)) { return CROATIAN.INSTANCE; }
			if (code.equals(HUNGARIAN.code)) { return HUNGARIAN.INSTANCE; }
			if (code.equals(INDONESIAN.code)) { return INDONESIAN.INSTANCE; }
			if (code.equals(ICELANDIC.code)) { return ICELANDIC.INSTANCE; }
			if (code.equals(ITALIAN.code)) { return ITALIAN.INSTANCE; }
			if (code.equals(HEBREW.code)) { return HEBREW.INSTANCE; }
			if (code.equals(JAPAN.code)) { return JAPAN.INSTANCE; }
			if (code.equals(KANNADA.code)) { return KANNADA.INSTANCE; }
			if (code.equals(KOREAN.code)) { return KOREAN.INSTANCE; }
			if (code.equals(LITHUANIAN.code)) { return LITHUANIAN.INSTANCE; }
			if (code.equals(LATVIAN.code)) { return LATVIAN.INSTANCE; }
			if (code.equals(MALAY.code)) { return MALAY.INSTANCE; }
			if (code.equals(BURMESE.code)) { return BURMESE.INSTANCE; }
			if (code.equals(DUTCH.code)) { return DUTCH.INSTANCE; }
			if (code.equals(NORWEGIAN.code)) { return NORWEGIAN.INSTANCE; }
			if (code.equals(POLISH.code)) { return POLISH.INSTANCE; }
			// "pt" returns here, while "pt-BR" fails this test and matches on the next line,
			// giving two distinct singletons for the two tags.
			if (code.equals(PORTUGUESE.code)) { return PORTUGUESE.INSTANCE; }
			if (code.equals(PORTUGUESE_BRAZIL.code)) { return PORTUGUESE_BRAZIL.INSTANCE; }
			if (code.equals(ROMANIAN.code)) { return ROMANIAN.INSTANCE; }
			if (code.equals(RUSSIAN.code)) { return RUSSIAN.INSTANCE; }
			if (code.equals(SLOVAK.code)) { return SLOVAK.INSTANCE; }
			if (code.equals(SLOVENIAN.code)) { return SLOVENIAN.INSTANCE; }
			if (code.equals(SERBIAN.code)) { return SERBIAN.INSTANCE; }
			if (code.equals(SWEDISH.code)) { return SWEDISH.INSTANCE; }
			if (code.equals(TAMIL.code)) { return TAMIL.INSTANCE; }
			if (code.equals(TELUGU.code)) { return TELUGU.INSTANCE; }
			if (code.equals(THAI.code)) { return THAI.INSTANCE; }
			if (code.equals(TURKISH.code)) { return TURKISH.INSTANCE; }
			if (code.equals(UKRAINA.code)) { return UKRAINA.INSTANCE; }
			if (code.equals(URDU.code)) { return URDU.INSTANCE; }
			if (code.equals(VIETNAMESE.code)) { return VIETNAMESE.INSTANCE; }
			// For Chinese tags, "zh" gives CHINA, and "zh-TW", "zh-HK" and "zh-SG" have their own
			// checks. A tag such as "zh-CN" or "zh-Hans" matches none of them and yields null.
			if (code.equals(CHINA.code)) { return CHINA.INSTANCE; }
			if (code.equals(CHINA_TAIWAN.code)) { return CHINA_TAIWAN.INSTANCE; }
			if (code.equals(CHINA_HONGKONG.code)) { return CHINA_HONGKONG.INSTANCE; }
			if (code.equals(CHINA_SINGAPORE.code)) { return CHINA_SINGAPORE.INSTANCE; }
			if (code.equals(UZBEK.code)) { return UZBEK.INSTANCE; }
			if (code.equals(GUARANI.code)) { return GUARANI.INSTANCE; }
			if (code.equals(AZERBAIJANI.code)) { return AZERBAIJANI.INSTANCE; }
			if (code.equals(KAZAKHSTAN.code)) { return KAZAKHSTAN.INSTANCE; }
			// Reached when no code matched, for example an empty string, a tag in a different
			// case, or one with an underscore in place of the hyphen.
			return null;
		}
	}
}
