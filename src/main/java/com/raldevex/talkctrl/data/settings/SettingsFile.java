/*
 * Holds one settings file as nullable fields, reads and writes it through the generated
 * `$serializer`, and merges it onto a defaults object. `applyTo` checks each stored value and
 * takes it only when valid; otherwise the value from `defaults` stays, and some settings (lock
 * timeout, hide flags) can only move in one direction. `$serializer` maps the twelve fields to
 * element indices 0..11, and `$childSerializers` supplies the two map serializers at indices 4 and
 * 10. `Companion.encodeToString` writes an instance to JSON with `lazySerializer`, borrowing a
 * char buffer from a shared pool.
 */
package com.raldevex.talkctrl.data.settings;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BoolElementSerializer;
import unnamed.LazyFactory;
import unnamed.JsonStreams;
import unnamed.JsonSetup;
import unnamed.AppSettings;
import unnamed.CharBufferWriter;
import unnamed.JsonFormat;
import unnamed.ProviderFactory;
import unnamed.GeneratedDescriptor;
import unnamed.PluginSerializer;
import unnamed.LazyValue;
import unnamed.SerializableClass;
import unnamed.Decoder2;
import unnamed.ServiceTaskRunner;
import unnamed.RingBuffer;
import unnamed.LabelText;
import unnamed.SerializerArrays;
import unnamed.HashUtils;
import unnamed.EnumEntryIterator;
import unnamed.StringElementSerializer;
import unnamed.CharArrayPool;
import unnamed.ProfileSlot;
import unnamed.Encoder2;
import unnamed.GeneratedApi;
import unnamed.IntElementSerializer;
import unnamed.ServiceLocator;
import unnamed.LockTimeout;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.text.StringsKt;

@SerializableClass
public final class SettingsFile
{
	public static final Companion Companion = new Companion();
	/**
	 * Indexed by element position to match the descriptor; only slots 4 (`profiles`) and 10
	 * (`fmNames`) hold lazily built serializers, and the rest stay null because those elements use
	 * fixed element serializers.
	 */
	public static final LazyValue[] $childSerializers =
	{
		null,
		null,
		null,
		null,
		LazyFactory.create(LazyThreadSafetyMode.PUBLICATION, new ProviderFactory((byte) 7)),
		null,
		null,
		null,
		null,
		null,
		LazyFactory.create(LazyThreadSafetyMode.PUBLICATION, new ProviderFactory((byte) 8)),
		null,
	};
	/**
	 * In this class it is read only by `applyTo`, as the set of accepted `lowBattery` values: 0,
	 * 10, 15, 20 or 30.
	 */
	public static final List<Integer> lockTimeoutOptions = CollectionsKt.listOf(new Integer[] {0, 10, 15, 20, 30});
	/**
	 * The JSON format that `Companion.encodeToString` writes with.
	 */
	public static final JsonFormat lazySerializer = ServiceLocator.buildJson(new JsonSetup((byte) 17));

	/**
	 * `format`, `version` and `appVersion` get fixed values from the full constructor, and the
	 * deserializer fills `format` and `version` when they are absent. Every other field uses null
	 * to mean "not present", and `applyTo` then keeps the default.
	 */
	public String format;
	public int version;
	public String appVersion;
	public String createdAt;
	public Map<String, String> profiles;
	public Boolean useRfcomm;
	public String modelFolder;
	public String lockTimeout;
	public Boolean hideScreenshots;
	public Boolean hideRecents;
	public Map<String, String> fmNames;
	public Integer lowBattery;

	// Set bits in defaultsMask (0x10 and up) leave the matching argument at its default, null.
	public SettingsFile(String createdAt, LinkedHashMap<String, String> profiles, Boolean useRfcomm, String modelFolder, String lockTimeout, Boolean hideScreenshots,
						  Boolean hideRecents, LinkedHashMap<String, String> fmNames, Integer lowBattery, int defaultsMask)
	{
		// These three are fixed whatever is passed. `createdAt` has no mask bit, so it is always
		// taken as given. For example, `defaultsMask` 0x30 nulls `profiles` and `useRfcomm` and
		// keeps the rest.
		format = "talkctrl-settings";
		version = 1;
		appVersion = "0.8.0";
		this.createdAt = createdAt;
		this.profiles = (defaultsMask & 0x10) != 0 ? null : profiles;
		this.useRfcomm = (defaultsMask & 0x20) != 0 ? null : useRfcomm;
		this.modelFolder = (defaultsMask & 0x40) != 0 ? null : modelFolder;
		this.lockTimeout = (defaultsMask & 0x80) != 0 ? null : lockTimeout;
		this.hideScreenshots = (defaultsMask & 0x100) != 0 ? null : hideScreenshots;
		this.hideRecents = (defaultsMask & 0x200) != 0 ? null : hideRecents;
		this.fmNames = (defaultsMask & 0x400) != 0 ? null : fmNames;
		this.lowBattery = (defaultsMask & 0x800) != 0 ? null : lowBattery;
	}

	/**
	 * Leaves every field null or 0; `deserialize` relies on this and then assigns all twelve
	 * fields itself.
	 */
	public SettingsFile()
	{
	}

	/**
	 * Returns a copy of `defaults` with this file's valid values laid over it; `defaults` itself
	 * is only read. `format`, `version`, `appVersion` and `createdAt` never reach the result.
	 * `lowBatteryAllowed` decides whether a nonzero `lowBattery` may be accepted.
	 */
	public final AppSettings applyTo(AppSettings defaults, boolean lowBatteryAllowed)
	{
		LockTimeout baseLock = defaults.lockTimeout;
		Map profileMap = this.profiles == null ? MapsKt.emptyMap() : this.profiles;
		ArrayList<Pair<Object, Object>> validProfiles = new ArrayList<>();
		// A key must equal a `ProfileSlot` constant's `name()` exactly, case included; keys with
		// no matching slot are skipped silently.
		for (Object item : profileMap.entrySet())
		{
			Map.Entry entry = (Map.Entry) item;
			String key = (String) entry.getKey();
			String value = (String) entry.getValue();
			ProfileSlot slot = null;
			EnumEntryIterator slots = new EnumEntryIterator(ProfileSlot.entries);
			while (slots.hasNext())
			{
				ProfileSlot candidate = (ProfileSlot) slots.next();
				if (Intrinsics.areEqual(candidate.name(), key))
				{
					slot = candidate;
					break;
				}
			}
			if (slot == null)
			{
				continue;
			}
			// Accepted values look like "00xxxxxx:02xxxxxxxxxxxx" in hex digits.
			List parts = StringsKt.split(value, new char[] {':'}, false, 0);
			// A value with no colon gives one part and "a:b:c" gives three; both are skipped.
			if (parts.size() != 2)
			{
				continue;
			}
			String first = (String) parts.get(0);
			String second = (String) parts.get(1);
			Pattern hex = Pattern.compile("^[0-9a-fA-F]+$");
			// Example: "0012ABCD:02AABBCCDDEEFF" passes, with 8 hex digits starting "00" and 14
			// starting "02". It is stored lowercased, so upper- and lowercase spellings end up as
			// the same value.
			if (first.length() == 8 && second.length() == 14 && hex.matcher(first).matches()
					&& hex.matcher(second).matches() && first.startsWith("00") && second.startsWith("02"))
			{
				validProfiles.add(new Pair<>(slot, value.toLowerCase(Locale.ROOT)));
			}
		}
		Map validProfileMap = MapsKt.toMap(validProfiles);
		Map fm;
		// A null `fmNames` leaves `fm` null so the default map is used later. A non-null one
		// instead yields a map of only the kept entries, which replaces `defaults.fmNames` rather
		// than being merged into it as `profiles` is.
		if (this.fmNames != null)
		{
			ArrayList<Pair<Object, Object>> names = new ArrayList<>();
			for (Map.Entry<String, String> entry : this.fmNames.entrySet())
			{
				// Keys that `toIntOrNull` does not parse are dropped.
				Number frequency = StringsKt.toIntOrNull(entry.getKey());
				if (frequency == null)
				{
					continue;
				}
				int value = frequency.intValue();
				// Keys outside 7000..11000 are dropped.
				if (value < 7000 || value > 11000)
				{
					continue;
				}
				// Newlines become spaces, the result is trimmed and passed through
				// `take` with 30. A name left empty drops the whole entry.
				String name = StringsKt.take(StringsKt.trim(StringsKt.replace(entry.getValue(), '\n', ' ', false)).toString(), 30);
				if (name.length() != 0)
				{
					names.add(new Pair<>(frequency, name));
				}
			}
			fm = MapsKt.toMap(names);
		}
		else
		{
			fm = null;
		}
		// Starts from a copy of the default profiles and overwrites only the slots this file
		// validly sets, so default slots the file omits survive.
		Map languages = new LinkedHashMap(defaults.profiles);
		languages.putAll(validProfileMap);
		Boolean useRfcomm = this.useRfcomm;
		boolean rfcomm = useRfcomm != null ? useRfcomm : defaults.useRfcomm;
		String model = this.modelFolder;
		if (model != null)
		{
			// Accepts 1 to 64 letters, digits or underscores. Something like "a/b", an empty
			// string or a 65-character name falls back to `defaults.modelFolder`.
			if (!Pattern.compile("^[A-Za-z0-9_]{1,64}$").matcher(model).matches())
			{
				model = null;
			}
			if (model == null)
			{
				model = defaults.modelFolder;
			}
		}
		else
		{
			model = defaults.modelFolder;
		}
		String lockName = this.lockTimeout;
		LockTimeout lock;
		if (lockName != null)
		{
			LockTimeout candidate = null;
			// The name must equal a `LockTimeout` constant's `name()`; an unknown name keeps
			// `baseLock`.
			EnumEntryIterator timeouts = new EnumEntryIterator(LockTimeout.entries);
			while (timeouts.hasNext())
			{
				LockTimeout option = (LockTimeout) timeouts.next();
				if (Intrinsics.areEqual(option.name(), lockName))
				{
					candidate = option;
					break;
				}
			}
			if (candidate != null)
			{
				// Negative durations mean "never"; only a shorter timeout than the default is taken.
				long l = candidate.duration;
				if (l < 0)
				{
					l = Long.MAX_VALUE;
				}
				long lb = baseLock.duration;
				// Example: default duration 30 and candidate 10 picks the candidate. A candidate
				// of -1 becomes `Long.MAX_VALUE`, is not below 30, and keeps the default. A
				// candidate equal to the default also keeps the default. With a negative default,
				// any non-negative candidate wins.
				if (l < (lb >= 0 ? lb : Long.MAX_VALUE))
				{
					lock = candidate;
				}
				else
				{
					lock = null;
				}
				if (lock == null)
				{
					lock = baseLock;
				}
			}
			else
			{
				lock = baseLock;
			}
		}
		else
		{
			lock = baseLock;
		}
		// Both hide flags can only be switched on. A true default stays true, and a file value of
		// false or null leaves a false default unchanged.
		boolean hide = defaults.hideScreenshots;
		if (!hide)
		{
			hide = Intrinsics.areEqual(this.hideScreenshots, Boolean.TRUE);
		}
		boolean hideRec = defaults.hideRecents;
		if (!hideRec)
		{
			hideRec = Intrinsics.areEqual(this.hideRecents, Boolean.TRUE);
		}
		if (fm == null)
		{
			fm = defaults.fmNames;
		}
		Integer batt = this.lowBattery;
		int battery;
		if (batt != null)
		{
			int v = batt.intValue();
			// Example: 0 is always accepted, and 15 is accepted only when `lowBatteryAllowed` is
			// true. A value of 25, which is not in the list, falls back to the default.
			if (lockTimeoutOptions.contains(v) && (v == 0 || lowBatteryAllowed))
			{
				battery = batt;
			}
			else
			{
				battery = defaults.lowBattery;
			}
		}
		else
		{
			battery = defaults.lowBattery;
		}
		// The result combines the checked values with `defaults`; `AppSettings.copy`
		// builds the new object.
		return AppSettings.copy(defaults, null, null, rfcomm, model, languages, lock, hide, hideRec, fm, battery, 3);
	}

	/**
	 * Compares all twelve fields, metadata included, so two files differing only in `createdAt`
	 * are unequal.
	 */
	@Override
	public final boolean equals(Object other)
	{
		if (this == other)
		{
			return true;
		}
		if (!(other instanceof SettingsFile))
		{
			return false;
		}
		SettingsFile that = (SettingsFile) other;
		if (!Intrinsics.areEqual(this.format, that.format))
		{
			return false;
		}
		if (this.version != that.version)
		{
			return false;
		}
		if (!Intrinsics.areEqual(this.appVersion, that.appVersion))
		{
			return false;
		}
		if (!Intrinsics.areEqual(this.createdAt, that.createdAt))
		{
			return false;
		}
		if (!Intrinsics.areEqual(this.profiles, that.profiles))
		{
			return false;
		}
		if (!Intrinsics.areEqual(this.useRfcomm, that.useRfcomm))
		{
			return false;
		}
		if (!Intrinsics.areEqual(this.modelFolder, that.modelFolder))
		{
			return false;
		}
		if (!Intrinsics.areEqual(this.lockTimeout, that.lockTimeout))
		{
			return false;
		}
		if (!Intrinsics.areEqual(this.hideScreenshots, that.hideScreenshots))
		{
			return false;
		}
		if (!Intrinsics.areEqual(this.hideRecents, that.hideRecents))
		{
			return false;
		}
		if (!Intrinsics.areEqual(this.fmNames, that.fmNames))
		{
			return false;
		}
		if (!Intrinsics.areEqual(this.lowBattery, that.lowBattery))
		{
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode()
	{
		// Folds the same fields, in the same order as `equals`, with multiplier 31. `format` is
		// dereferenced without a null check, so it must be non-null here.
		int res = this.format.hashCode() * 31;
		res = HashUtils.combine(this.version, res, 31);
		String s = this.appVersion;
		res = (res + (s == null ? 0 : s.hashCode())) * 31;
		s = this.createdAt;
		res = (res + (s == null ? 0 : s.hashCode())) * 31;
		Map<String, String> m = this.profiles;
		res = (res + (m == null ? 0 : m.hashCode())) * 31;
		Boolean b = this.useRfcomm;
		res = (res + (b == null ? 0 : b.hashCode())) * 31;
		s = this.modelFolder;
		res = (res + (s == null ? 0 : s.hashCode())) * 31;
		s = this.lockTimeout;
		res = (res + (s == null ? 0 : s.hashCode())) * 31;
		b = this.hideScreenshots;
		res = (res + (b == null ? 0 : b.hashCode())) * 31;
		b = this.hideRecents;
		res = (res + (b == null ? 0 : b.hashCode())) * 31;
		m = this.fmNames;
		res = (res + (m == null ? 0 : m.hashCode())) * 31;
		Integer i = this.lowBattery;
		return res + (i == null ? 0 : i.hashCode());
	}

	@Override
	public final String toString()
	{
		return ("SettingsFile(format=" + this.format + ", version=" + this.version + ", appVersion=" + this.appVersion + ", createdAt=" + this.createdAt + ", profiles=" + this.profiles + ", useRfcomm=" + this.useRfcomm + ", modelFolder=" + this.modelFolder + ", lockTimeout=" + this.lockTimeout + ", hideScreenshots=" + this.hideScreenshots + ", hideRecents=" + this.hideRecents + ", fmNames=" + this.fmNames + ", lowBattery=" + this.lowBattery) + ")";
	}

	/**
	 * Element index n is tied to field n of the descriptor, to slot n of `childSerializers`, to
	 * case n in `deserialize` and to mask bit 1<<n. Reordering any one of them without the others
	 * misreads data.
	 */
	@GeneratedApi
	public static final class $serializer implements PluginSerializer
	{
		public static final int $stable = 0;
		public static final $serializer INSTANCE = new $serializer();
		private static final SerialDescriptor descriptor;

		static
		{
			GeneratedDescriptor generated = new GeneratedDescriptor("com.raldevex.talkctrl.data.settings.SettingsFile", INSTANCE, 12);
			generated.addElement("format", true);
			generated.addElement("version", true);
			generated.addElement("appVersion", true);
			generated.addElement("createdAt", true);
			generated.addElement("profiles", true);
			generated.addElement("useRfcomm", true);
			generated.addElement("modelFolder", true);
			generated.addElement("lockTimeout", true);
			generated.addElement("hideScreenshots", true);
			generated.addElement("hideRecents", true);
			generated.addElement("fmNames", true);
			generated.addElement("lowBattery", true);
			descriptor = generated;
		}

		private $serializer()
		{
		}

		@Override
		public final KSerializer[] childSerializers()
		{
			LazyValue[] children = SettingsFile.$childSerializers;
			// Only `format` and `version` are non-nullable elements; the other ten are wrapped
			// with `ServiceTaskRunner.nullable`. The map serializers come from the lazy table at
			// indices 4 and 10.
			return new KSerializer[] {StringElementSerializer.INSTANCE, IntElementSerializer.INSTANCE, ServiceTaskRunner.nullable(StringElementSerializer.INSTANCE), ServiceTaskRunner.nullable(StringElementSerializer.INSTANCE), ServiceTaskRunner.nullable((KSerializer) children[4].getValue()), ServiceTaskRunner.nullable(BoolElementSerializer.INSTANCE), ServiceTaskRunner.nullable(StringElementSerializer.INSTANCE), ServiceTaskRunner.nullable(StringElementSerializer.INSTANCE), ServiceTaskRunner.nullable(BoolElementSerializer.INSTANCE), ServiceTaskRunner.nullable(BoolElementSerializer.INSTANCE), ServiceTaskRunner.nullable((KSerializer) children[10].getValue()), ServiceTaskRunner.nullable(IntElementSerializer.INSTANCE)};
		}

		@Override
		public final SettingsFile deserialize(Decoder decoder)
		{
			SerialDescriptor descriptor = $serializer.descriptor;
			Decoder2 input = new Decoder2(decoder.beginStructure(descriptor));
			LazyValue[] children = SettingsFile.$childSerializers;
			boolean reading = true;
			int mask = 0;
			String format = null;
			int version = 0;
			String appVersion = null;
			String createdAt = null;
			Map profiles = null;
			Boolean useRfcomm = null;
			String modelFolder = null;
			String lockTimeout = null;
			Boolean hideScreenshots = null;
			Boolean hideRecents = null;
			Map fmNames = null;
			Integer lowBattery = null;
			// Reads elements until `decodeElementIndex` returns -1, marking each one seen in
			// `mask`. A repeated element overwrites the earlier value. An index outside 0..11
			// throws `LabelText`.
			while (reading) {
				int index = input.decodeElementIndex(descriptor);
				switch (index) {
					case -1:
						reading = false;
						break;
					case 0:
						format = input.decodeStringElement(descriptor, 0);
						mask |= 1;
						break;
					case 1:
						version = input.decodeIntElement(descriptor, 1);
						mask |= 2;
						break;
					case 2:
						appVersion = (String) input.decodeNullableSerializableElement(descriptor, 2, StringElementSerializer.INSTANCE, appVersion);
						mask |= 4;
						break;
					case 3:
						createdAt = (String) input.decodeNullableSerializableElement(descriptor, 3, StringElementSerializer.INSTANCE, createdAt);
						mask |= 8;
						break;
					case 4:
						profiles = (Map) input.decodeNullableSerializableElement(descriptor, 4, (KSerializer) children[4].getValue(), profiles);
						mask |= 16;
						break;
					case 5:
						useRfcomm = (Boolean) input.decodeNullableSerializableElement(descriptor, 5, BoolElementSerializer.INSTANCE, useRfcomm);
						mask |= 32;
						break;
					case 6:
						modelFolder = (String) input.decodeNullableSerializableElement(descriptor, 6, StringElementSerializer.INSTANCE, modelFolder);
						mask |= 64;
						break;
					case 7:
						lockTimeout = (String) input.decodeNullableSerializableElement(descriptor, 7, StringElementSerializer.INSTANCE, lockTimeout);
						mask |= 128;
						break;
					case 8:
						hideScreenshots = (Boolean) input.decodeNullableSerializableElement(descriptor, 8, BoolElementSerializer.INSTANCE, hideScreenshots);
						mask |= 256;
						break;
					case 9:
						hideRecents = (Boolean) input.decodeNullableSerializableElement(descriptor, 9, BoolElementSerializer.INSTANCE, hideRecents);
						mask |= 512;
						break;
					case 10:
						fmNames = (Map) input.decodeNullableSerializableElement(descriptor, 10, (KSerializer) children[10].getValue(), fmNames);
						mask |= 1024;
						break;
					case 11:
						lowBattery = (Integer) input.decodeNullableSerializableElement(descriptor, 11, IntElementSerializer.INSTANCE, lowBattery);
						mask |= 2048;
						break;
					default:
						throw new LabelText("An unknown field for index " + index);
				}
			}
			input.endStructure(descriptor);
			SettingsFile file = new SettingsFile();
			// Absent elements fall back to "talkctrl-settings" for `format`, 1 for `version` and
			// null for the others. Example: input holding only version 2 gives a mask of 2, so
			// `format` is defaulted and every nullable field is null.
			file.format = (mask & 1) == 0 ? "talkctrl-settings" : format;
			file.version = (mask & 2) == 0 ? 1 : version;
			file.appVersion = (mask & 4) == 0 ? null : appVersion;
			file.createdAt = (mask & 8) == 0 ? null : createdAt;
			file.profiles = (mask & 16) == 0 ? null : profiles;
			file.useRfcomm = (mask & 32) == 0 ? null : useRfcomm;
			file.modelFolder = (mask & 64) == 0 ? null : modelFolder;
			file.lockTimeout = (mask & 128) == 0 ? null : lockTimeout;
			file.hideScreenshots = (mask & 256) == 0 ? null : hideScreenshots;
			file.hideRecents = (mask & 512) == 0 ? null : hideRecents;
			file.fmNames = (mask & 1024) == 0 ? null : fmNames;
			file.lowBattery = (mask & 2048) == 0 ? null : lowBattery;
			// Keeps the field stores above from being reordered past later stores, such as the one
			// that publishes the returned reference.
			VarHandle.storeStoreFence();
			return file;
		}

		@Override
		public final SerialDescriptor getDescriptor()
		{
			return descriptor;
		}

		@Override
		public KSerializer[] typeParametersSerializers()
		{
			return SerializerArrays.EMPTY;
		}

		public final void serialize(Encoder encoder, SettingsFile value)
		{
			SerialDescriptor descriptor = $serializer.descriptor;
			Encoder2 output = new Encoder2(encoder.beginStructure(descriptor));
			LazyValue[] children = SettingsFile.$childSerializers;
			// Each element is written only when it differs from what `deserialize` would default
			// it to, unless `shouldEncodeElementDefault` asks for defaults too. An omitted element
			// then decodes back to the same value.
			if (output.shouldEncodeElementDefault(descriptor) || !Intrinsics.areEqual(value.format, "talkctrl-settings"))
			{
				output.encodeElement(descriptor, 0);
				output.encodeString(value.format);
			}
			if (output.shouldEncodeElementDefault(descriptor) || value.version != 1)
			{
				output.encodeElement(descriptor, 1);
				output.encodeInt(value.version);
			}
			if (output.shouldEncodeElementDefault(descriptor) || value.appVersion != null)
			{
				output.encodeNullableSerializableElement(descriptor, 2, StringElementSerializer.INSTANCE, value.appVersion);
			}
			if (output.shouldEncodeElementDefault(descriptor) || value.createdAt != null)
			{
				output.encodeNullableSerializableElement(descriptor, 3, StringElementSerializer.INSTANCE, value.createdAt);
			}
			if (output.shouldEncodeElementDefault(descriptor) || value.profiles != null)
			{
				output.encodeNullableSerializableElement(descriptor, 4, (KSerializer) children[4].getValue(), value.profiles);
			}
			if (output.shouldEncodeElementDefault(descriptor) || value.useRfcomm != null)
			{
				output.encodeNullableSerializableElement(descriptor, 5, BoolElementSerializer.INSTANCE, value.useRfcomm);
			}
			if (output.shouldEncodeElementDefault(descriptor) || value.modelFolder != null)
			{
				output.encodeNullableSerializableElement(descriptor, 6, StringElementSerializer.INSTANCE, value.modelFolder);
			}
			if (output.shouldEncodeElementDefault(descriptor) || value.lockTimeout != null)
			{
				output.encodeNullableSerializableElement(descriptor, 7, StringElementSerializer.INSTANCE, value.lockTimeout);
			}
			if (output.shouldEncodeElementDefault(descriptor) || value.hideScreenshots != null)
			{
				output.encodeNullableSerializableElement(descriptor, 8, BoolElementSerializer.INSTANCE, value.hideScreenshots);
			}
			if (output.shouldEncodeElementDefault(descriptor) || value.hideRecents != null)
			{
				output.encodeNullableSerializableElement(descriptor, 9, BoolElementSerializer.INSTANCE, value.hideRecents);
			}
			if (output.shouldEncodeElementDefault(descriptor) || value.fmNames != null)
			{
				output.encodeNullableSerializableElement(descriptor, 10, (KSerializer) children[10].getValue(), value.fmNames);
			}
			if (output.shouldEncodeElementDefault(descriptor) || value.lowBattery != null)
			{
				output.encodeNullableSerializableElement(descriptor, 11, IntElementSerializer.INSTANCE, value.lowBattery);
			}
			output.endStructure(descriptor);
		}

		/**
		 * Bridge for the untyped interface method; a value that is not a `SettingsFile` fails at
		 * the cast.
		 */
		@Override
		public void serialize(Encoder encoder, Object value)
		{
			serialize(encoder, (SettingsFile) value);
		}
	}

	public static final class Companion
	{
		/**
		 * Takes the last pooled char array under the pool's lock, lowering `charCount` by its
		 * length, or allocates 128 chars when the pool is empty. The string is built before the
		 * `finally` block runs `writer.release()`, which runs on both success and failure.
		 */
		public final String encodeToString(SettingsFile payload)
		{
			JsonFormat json = SettingsFile.lazySerializer;
			KSerializer serializer = serializer();
			CharBufferWriter writer = new CharBufferWriter((byte) 4);
			// Reuse a pooled char buffer when one is available.
			CharArrayPool pool = CharArrayPool.INSTANCE;
			char[] buffer;
			synchronized (pool)
			{
				RingBuffer arrays = pool.arrays;
				buffer = null;
				char[] pooled = (char[]) (arrays.isEmpty() ? null : arrays.removeLast());
				if (pooled != null)
				{
					pool.charCount -= pooled.length;
					buffer = pooled;
				}
			}
			writer.buffer = buffer == null ? new char[128] : buffer;
			try
			{
				JsonStreams.encode(json, writer, serializer, payload);
				return writer.toString();
			}
			finally
			{
				writer.release();
			}
		}

		/**
		 * Always returns the single `$serializer` instance, which both encoding and decoding use.
		 */
		public final KSerializer serializer()
		{
			return $serializer.INSTANCE;
		}
	}
}
