// Stand-in for DataFixerUpper's Codec, part of the host's stand-in: a codec here only decodes.
package com.mojang.serialization;

import java.util.function.Supplier;

public interface Codec<A> {
	A decode(Object input);

	static <A> Codec<A> unit(Supplier<A> value) {
		return input -> value.get();
	}
}
