/*
 * Stand-ins: the kotlinx.serialization descriptors of the bundled array and collection serializers
 * under invented names (Descriptor, WrappedDescriptor, CollectionDescriptor), each handing on to
 * the library's list descriptor of the element.
 */
@file:OptIn(ExperimentalSerializationApi::class, SealedSerializationApi::class)

package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SealedSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.listSerialDescriptor

open class Descriptor(element: SerialDescriptor) : SerialDescriptor by listSerialDescriptor(element)

open class WrappedDescriptor(element: SerialDescriptor) : Descriptor(element)

class CollectionDescriptor(element: SerialDescriptor, kind: Byte) : WrappedDescriptor(element)
