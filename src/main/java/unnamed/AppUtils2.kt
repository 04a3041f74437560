/*
 * Gathers unrelated static helpers in one companion object, exposed to Java through @JvmStatic and
 * @JvmField, next to a few abstract instance hooks that subclasses implement. The helpers cover
 * moving groups between Compose slot tables, memoizing modifiers, filling text-style defaults,
 * checking offset mappings, running pointer-gesture coroutines for selection and drag,
 * binary-searching line lists, parsing JSON for hot words and site links, reading and writing
 * eye-protection preferences, and hashing and byte work. Some helpers build on others: hashOf
 * feeds mixHashCode, memoizeWithGroup wraps memoizeInComposition, createOffsetMapped runs both
 * offset checks, and forEachLineInRange starts from findLineIndexByOffset. The only shared mutable
 * state is the sharedHolder and fontApplier fields.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.os.Binder
import android.os.Build
import android.os.Parcelable
import android.preference.PreferenceManager
import android.util.Size
import android.util.SizeF
import android.util.SparseArray
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.search.model.HotWordInfo
import com.google.android.gms.common.Feature
import com.model.creative.launcher.font.XLauncherFontApplier
import java.io.Serializable
import java.util.concurrent.CancellationException
import java.util.regex.Pattern
import org.json.JSONObject

/**
 * Holds no instance state of its own; all the behaviour shown is in the static companion, while
 * the abstract members leave position, callback, fling and task scheduling to subclasses.
 */
abstract class AppUtils2 {
    companion object {
        /**
         * One shared empty array, so callers that need an empty result don't each allocate one.
         */
        @JvmField
        val EMPTY_CONTINUATIONS: Array<ContinuationEntry> = emptyArray()

        @JvmField
        var sharedHolder: SharedHolder? = null

        /**
         * isPlainValue loops over exactly seven indices of this array, so adding or removing a
         * type here also needs that loop bound changed.
         */
        @JvmField
        val SAVEABLE_TYPES: Array<Class<*>> = arrayOf(Serializable::class.java, Parcelable::class.java, String::class.java, SparseArray::class.java, Binder::class.java, Size::class.java, SizeF::class.java)

        @JvmField
        val INT_CODES: IntArray = intArrayOf(13, 15, 14)

        @JvmField
        val EMPTY_RANGE: IndexPair = IndexPair(0, 0)

        @Volatile
        @JvmField
        var fontApplier: XLauncherFontApplier? = null

        @JvmField
        val DEFAULT_COUNTER: CounterState = CounterState(9)

        /**
         * A Google Play services feature descriptor, also wrapped in the one-element array below
         * for calls that take a feature list.
         */
        @JvmField
        val CLIENT_TELEMETRY: Feature = Feature("CLIENT_TELEMETRY")

        @JvmField
        val CLIENT_TELEMETRY_FEATURES: Array<Feature> = arrayOf(CLIENT_TELEMETRY)

        /**
         * Returns the modifier unchanged when matchesAll reports NOT_COMPOSED for it; otherwise it
         * folds the modifier with a TaskFactory inside a composer group, so startGroup and
         * endGroup must stay paired around the fold.
         */
        @JvmStatic
        fun memoizeInComposition(composer: ComposeContext, modifier: ModifierNode): ModifierNode {
            if (modifier.matchesAll(ComposeDefaults.NOT_COMPOSED)) {
                return modifier
            }
            (composer as ComposeContextImpl).startGroup(1219399079, null, 0, null)
            val factory = TaskFactory(3, composer)
            val result = modifier.foldIn(ComposeKey.EMPTY, factory) as ModifierNode
            (composer as ComposeContextImpl).endGroup(false)
            return result
        }

        @JvmStatic
        fun memoizeWithGroup(composer: ComposeContext, modifier: ModifierNode): ModifierNode {
            val impl = composer as ComposeContextImpl
            impl.startReplaceGroup(439770924)
            val result = memoizeInComposition(impl, modifier)
            impl.endGroup(false)
            return result
        }

        // Moves the group at start (with its slots and anchors) from src into dst at dst's current group.
        @JvmStatic
        fun moveSlotGroup(src: SlotTable, start: Int, dst: SlotTable, forward: Boolean, updateCursor: Boolean, checkAnchors: Boolean): List<SlotAnchor> {
            // The group array holds five ints per group, so group g's fields sit at g*5 onwards:
            // offset 1 holds flags, 2 the parent index and 4 the data anchor, as the writes below
            // use them.
            val groupSize = src.groupSize(start)
            val end = start + groupSize
            val slotStart = src.dataIndex(src.groupIndexToAddress(start), src.groups)
            val slotEnd = src.dataIndex(src.groupIndexToAddress(end), src.groups)
            val dataSize = slotEnd - slotStart
            val hasMark = start >= 0 && (src.groups[src.groupIndexToAddress(start) * 5 + 1] and 0xc000000) != 0
            // Space is made in dst first, for groupSize groups and dataSize slots at its current
            // group, so the raw array copies below have room to land in.
            dst.insertGroups(groupSize)
            dst.insertSlots(dataSize, dst.currentGroup)
            // The source gaps are moved past end and slotEnd so that the group and slot ranges
            // being copied are contiguous in the arrays.
            if (src.groupGapStart < end) {
                src.moveGroupGapTo(end)
            }
            if (src.slotsGapStart < slotEnd) {
                src.moveSlotGapTo(slotEnd, end)
            }
            val dstGroups = dst.groups
            val dstCursor = dst.currentGroup
            val srcGroups = src.groups
            val dstGroupStart = dstCursor * 5
            val srcStart = start * 5
            val srcEnd = end * 5
            SlotArrayOps.copyInts(dstGroupStart, srcStart, srcEnd, srcGroups, dstGroups)
            val dstSlots = dst.slots
            val dstSlotStart = dst.currentSlot
            SlotArrayOps.copyObjects(dstSlotStart, slotStart, slotEnd, src.slots, dstSlots)
            val parentAnchor = dst.parent
            // Only the moved root group is re-parented to dst's current parent; its descendants
            // keep relative parent links, shifted in the loop below.
            dstGroups[dstGroupStart + 2] = parentAnchor
            // Shifts every copied parent index. For example, moving a group from start 10 to
            // dstCursor 3 gives moveDelta -7, so a child whose parent was 10 ends up pointing at
            // 3.
            val moveDelta = dstCursor - start
            val dstEnd = dstCursor + groupSize
            val dataOffset = dstSlotStart - dst.dataIndex(dstCursor, dstGroups)
            var currentGap = dst.slotsGapOwner
            val gapLen = dst.slotsGapLen
            val capacity = dstSlots.size
            // Each copied group gets its data anchor recomputed for its new slot position, using
            // slotsGapStart only for groups not yet past the gap owner; slotsGapOwner advances
            // with each group it reaches and is written back afterwards.
            for (dstGroup in dstCursor until dstEnd) {
                if (dstGroup != dstCursor) {
                    dstGroups[dstGroup * 5 + 2] += moveDelta
                }
                val adjusted = dst.dataIndex(dstGroup, dstGroups) + dataOffset
                val gapStart = if (currentGap < dstGroup) 0 else dst.slotsGapStart
                dstGroups[dstGroup * 5 + 4] = SlotTable.dataIndexToDataAnchor(adjusted, gapStart, gapLen, capacity)
                if (dstGroup == currentGap) {
                    currentGap++
                }
            }
            dst.slotsGapOwner = currentGap

            // locationOf finds the index range of anchors that fall inside [start, end) in the
            // source; those anchors are shifted by moveDelta, inserted into dst's list at its
            // current group and then cut from the source list, so each anchor object ends up in
            // exactly one table.
            val sourceAnchorStart = ResultUtil.locationOf(src.anchors, start, src.groupsSize())
            val sourceAnchorEnd = ResultUtil.locationOf(src.anchors, end, src.groupsSize())
            val movedAnchors: List<SlotAnchor>
            if (sourceAnchorStart < sourceAnchorEnd) {
                val sourceAnchors = src.anchors
                val anchorsToMove = ArrayList<SlotAnchor>(sourceAnchorEnd - sourceAnchorStart)
                movedAnchors = anchorsToMove
                for (i in sourceAnchorStart until sourceAnchorEnd) {
                    val anchor = sourceAnchors[i] as SlotAnchor
                    anchor.location += moveDelta
                    anchorsToMove.add(anchor)
                }
                val destIndex = ResultUtil.locationOf(dst.anchors, dst.currentGroup, dst.groupsSize())
                dst.anchors.addAll(destIndex, movedAnchors)
                sourceAnchors.subList(sourceAnchorStart, sourceAnchorEnd).clear()
            } else {
                movedAnchors = EmptyLists.INSTANCE
            }

            if (movedAnchors.isNotEmpty()) {
                val sourceInfo = src.sourceInformationMap
                val destInfo = dst.sourceInformationMap
                if (sourceInfo != null && destInfo != null) {
                    for (i in 0 until movedAnchors.size) {
                        sourceInfo[movedAnchors[i]] as GroupSourceInfo?
                    }
                }
            }

            val destInfo = dst.sourceInformationMap
            if (destInfo != null) {
                val parentGroupAnchor = dst.tryAnchor(parentAnchor)
                if (parentGroupAnchor != null) {
                    destInfo[parentGroupAnchor] as GroupSourceInfo?
                }
            }

            val sourceParent = src.parentIndex(start, src.groups)
            val anchorsRemoved: Boolean
            // With checkAnchors false the source group is left in place. Moving forward walks into
            // the source parent, removes the group and closes both levels again. Otherwise the
            // group and slot ranges are removed directly.
            if (!checkAnchors) {
                anchorsRemoved = false
            } else if (forward) {
                val hasParent = sourceParent >= 0
                if (hasParent) {
                    src.startGroup()
                    src.advanceBy(sourceParent - src.currentGroup)
                    src.startGroup()
                }
                src.advanceBy(start - src.currentGroup)
                anchorsRemoved = src.removeGroup()
                if (hasParent) {
                    src.skipToGroupEnd()
                    src.endGroup()
                    src.skipToGroupEnd()
                    src.endGroup()
                }
            } else {
                anchorsRemoved = src.removeGroups(start, groupSize)
                src.removeSlots(slotStart, dataSize, start - 1)
            }
            // removeGroup and removeGroups report whether anchors were removed; since the anchors
            // were already moved out above, true here goes to raiseError.
            if (anchorsRemoved) {
                BitmapHasher.raiseError("Unexpectedly removed anchors")
            }
            // The node count of dst grows by 1 if the moved root is itself a node, otherwise by
            // the number of nodes it holds.
            dst.nodeCount += if (ResultUtil.isNode(dstCursor, dstGroups)) 1 else ResultUtil.nodeCount(dstCursor, dstGroups)
            // When set, the dst cursor is placed just past the inserted groups and slots, ready
            // for the next insert.
            if (updateCursor) {
                dst.currentGroup = dstEnd
                dst.currentSlot = dstSlotStart + dataSize
            }
            // The mark test reads the source flags before the move, and the parent in dst is then
            // told that it now contains a marked group.
            if (hasMark) {
                dst.updateContainsMark(parentAnchor)
            }
            return movedAnchors
        }

        @JvmStatic
        fun parseHotWords(str: String?): ArrayList<HotWordInfo> {
            val list = ArrayList<HotWordInfo>()
            try {
                val jsonArray = JSONObject(str).getJSONArray("hotword")
                var index = 0
                while (index < jsonArray.length()) {
                    val item = jsonArray.get(index) as JSONObject
                    val hotWordInfo = HotWordInfo()
                    hotWordInfo.title = item.getString("title")
                    hotWordInfo.titleLink = item.getString("title_link")
                    hotWordInfo.newsDate = item.getString("news_date")
                    list.add(hotWordInfo)
                    index++
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return list
        }

        @JvmStatic
        fun parseSiteIcons(str: String?): ArrayList<SiteLink> {
            val arr = arrayOf("facebook", "google", "twitter", "yeahoo", "youtube", "amazon", "booking", "cnn", "buzzfeed", "airbnb")
            val arrayList = ArrayList<SiteLink>()
            try {
                val json = JSONObject(str)
                // A missing key gives null, so only that site is skipped and the loop goes on to
                // the sites listed after it.
                for (i in 0 until 10) {
                    val string = json.optString(arr[i], null)
                    if (string != null) {
                        val siteLink = SiteLink()
                        siteLink.name = arr[i]
                        val strings = Pattern.compile(",").split(string.replace("{", "").replace("}", ""))
                        for (j in strings.indices) {
                            val parts = Pattern.compile(":").split(strings[j].replace("\"", ""))
                            if (parts[0] == "icon") {
                                // The icon value is cut from the unsplit piece, after the quoted
                                // icon key prefix and before the final character, and escaped "\/"
                                // sequences become "/".
                                siteLink.icon = strings[j].substring("\"icon\":\"".length, strings[j].length - 1).replace("\\/", "/")
                            } else {
                                // Any piece whose key is not "icon" sets link, cut from index 7 to
                                // just before the last character of the unsplit piece; a later
                                // piece overwrites an earlier one.
                                siteLink.link = strings[j].substring(7, strings[j].length - 1).replace("\\/", "/")
                            }
                        }
                        arrayList.add(siteLink)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return arrayList
        }

        @JvmStatic
        fun resolveTextStyle(style: TextStyleHolder, direction: LayoutDirectionKind): TextStyleHolder? {
            val span = style.spanStyle
            val letterSpacing = span.letterSpacing
            val foreground = span.foreground.takeOrElse(StyleLambdas.DEFAULT_FOREGROUND)
            val fontSize = if (TextUnitSpec.isUnspecified(span.fontSize)) TextUnitDefaults.FONT_SIZE else span.fontSize
            val fontWeight = span.fontWeight ?: FontWeightValue.DEFAULT
            val fontStyle = IntSpan(span.fontStyle?.value ?: 0)
            val fontSynthesis = IntLimit(span.fontSynthesis?.value ?: 1)
            val fontFamily = span.fontFamily ?: TextAlignSpec.DEFAULT
            val featureSettings = span.fontFeatureSettings ?: ""
            val resolvedLetterSpacing = if (TextUnitSpec.isUnspecified(letterSpacing)) TextUnitDefaults.LETTER_SPACING else letterSpacing
            val baselineShift = FloatSpan(span.baselineShift?.value ?: 0.0f)
            val geometricTransform = span.textGeometricTransform ?: LineHeightSpec.DEFAULT
            val localeList = span.localeList ?: BrushDefaults.provider.current()
            // A background value of 16L is treated as unspecified here and replaced by the default
            // background.
            val background = if (span.background == 16L) TextUnitDefaults.BACKGROUND else span.background
            val textDecoration = span.textDecoration ?: FontWeightSpec.DEFAULT
            val shadow = span.shadow ?: TextDecorationSpec.DEFAULT
            val drawStyle = span.drawStyle ?: DefaultSpec.DEFAULT_DRAW_STYLE
            val resolvedSpan = SpanStyleSpec(
                foreground,
                fontSize,
                fontWeight,
                fontStyle,
                fontSynthesis,
                fontFamily,
                featureSettings,
                resolvedLetterSpacing,
                baselineShift,
                geometricTransform,
                localeList,
                background,
                textDecoration,
                shadow,
                drawStyle
            )

            val paragraph = style.paragraphStyle
            var textAlign = paragraph.textAlign
            val lineHeight = paragraph.lineHeight
            // textDirection starts at 5 and is changed only by the branches below. For a requested
            // value of 3, ordinal 0 gives 4 and ordinal 1 keeps 5; for Int.MIN_VALUE, ordinal 0
            // gives 1 and ordinal 1 gives 2; any other requested value passes through as it is.
            var textDirection = 5
            // Int.MIN_VALUE marks an unset alignment, which becomes 5.
            if (textAlign == Int.MIN_VALUE) textAlign = 5
            val requestedDirection = paragraph.textDirection
            if (requestedDirection == 3) {
                val ordinal = direction.ordinal
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        KeyErrors.unreachableBranch()
                        return null
                    }
                } else {
                    textDirection = 4
                }
            } else if (requestedDirection == Int.MIN_VALUE) {
                val ordinal = direction.ordinal
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        KeyErrors.unreachableBranch()
                        return null
                    }
                    textDirection = 2
                } else {
                    textDirection = 1
                }
            } else {
                textDirection = requestedDirection
            }

            val resolvedLineHeight = if (TextUnitSpec.isUnspecified(lineHeight)) ParagraphDefaults.LINE_HEIGHT else lineHeight
            val textIndent = paragraph.textIndent ?: HyphenationSpec.DEFAULT
            val platformParagraph = paragraph.platformStyle
            val lineHeightStyle = paragraph.lineHeightStyle
            // A lineBreak of 0 counts as unset and takes the default; a hyphens value of
            // Int.MIN_VALUE counts as unset and becomes 1.
            val lineBreak = paragraph.lineBreak.takeIf { it != 0 } ?: DefaultFlags.LINE_BREAK
            val hyphens = paragraph.hyphens.takeIf { it != Int.MIN_VALUE } ?: 1
            val textMotion = paragraph.textMotion ?: TextMotionSpec.DEFAULT

            val paragraphConfig = ParagraphConfig(
                textAlign, textDirection, resolvedLineHeight, textIndent, platformParagraph, lineHeightStyle, lineBreak, hyphens, textMotion
            )

            val platformStyle = style.platformStyle
            return TextStyleHolder(resolvedSpan, paragraphConfig, platformStyle)
        }

        @JvmStatic
        fun setEyeProtection(context: Context, enable: Boolean) {
            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            val edit = sharedPreferences.edit()
            edit.putBoolean("pref_eye_protection", enable)
            edit.commit()
        }

        @JvmStatic
        fun applyImageTint(view: ImageView, tint: ColorStateList) {
            view.setImageTintList(tint)
            // Only on API level 21, the drawable's state is refreshed and the same drawable is set
            // again, so the tint set above is applied to it.
            if (Build.VERSION.SDK_INT == 21) {
                val drawable = view.drawable
                if (drawable != null && view.imageTintList != null) {
                    if (drawable.isStateful) {
                        drawable.setState(view.drawableState)
                    }
                    view.setImageDrawable(drawable)
                }
            }
        }

        @JvmStatic
        fun mixHashCode(x: Int): Int {
            return Integer.rotateLeft(x * -862048943, 15) * 461845907
        }

        @JvmStatic
        fun hashOf(value: Any?): Int {
            return mixHashCode(value?.hashCode() ?: 0)
        }

        @JvmStatic
        fun toHashAlgorithmName(hashAlgorithm: HashAlgorithm): String? {
            val ordinal = hashAlgorithm.ordinal
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal == 4) {
                                return "SHA-512"
                            }
                            ErrorBuilder.unsupported(hashAlgorithm, "Unsupported hash ")
                            return null
                        }
                        return "SHA-384"
                    }
                    return "SHA-256"
                }
                return "SHA-224"
            }
            return "SHA-1"
        }

        @JvmStatic
        fun checkOriginalToTransformed(offset: Int, textLength: Int, originalInput: Int) {
            if (offset < 0 || offset > textLength) {
                KeyErrors.invalidArgument(StringJoiner2.appendAndClose(StringFormatter.builderOf("OffsetMapping.originalToTransformed returned invalid mapping: ", originalInput, " -> ", offset, " is not in range of transformed text [0, "), textLength, ']'))
            }
        }

        @JvmStatic
        fun checkTransformedToOriginal(offset: Int, textLength: Int, originalInput: Int) {
            if (offset < 0 || offset > textLength) {
                KeyErrors.invalidArgument(StringJoiner2.appendAndClose(StringFormatter.builderOf("OffsetMapping.transformedToOriginal returned invalid mapping: ", originalInput, " -> ", offset, " is not in range of original text [0, "), textLength, ']'))
            }
        }

        @JvmStatic
        fun composeContent(modifier: ComposeModifier, content: Any?, index: Int, value: Any?, composer: ComposeContext, changed: Int) {
            val impl = composer as ComposeContextImpl
            impl.startRestartGroup(1439843069)
            var dirty = if ((changed and 6) == 0) {
                (if (impl.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.changed(content)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.changedInt(index)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (impl.changed(value)) 2048 else 1024)
            }
            // If all four values are unchanged, dirty holds 2|16|128|1024 = 1170, and with bit 0
            // clear the masked value equals 1170, so rendering is skipped when the composer allows
            // it.
            if ((dirty and 0x493) == 1170 && impl.shouldSkip()) {
                impl.skipToGroupEnd()
            } else {
                (content as ComposeSlotFn).render(value, ComposableLambdas.lambdaInstance(980966366, ComposeLambda(index, modifier, value), impl), impl, 48)
            }
            val scope = impl.endRestartGroup()
            // The restart scope gets a block holding the same arguments, so a later recomposition
            // can call this again without the caller.
            if (scope != null) {
                scope.updateScope = RestartBlock(modifier, content, index, value, changed)
            }
        }

        // Waits until every pointer of an event has been released.
        @JvmStatic
        suspend fun awaitAllPointersUp(scope: CoroutineScopeState): PointerBatch {
            var event = scope.awaitPointerEvent(DispatcherKind.Main)
            while (true) {
                val batch = event as PointerBatch
                var allPointersUp = true
                for (pointer in batch.changes) {
                    if (!PointerUtils.isReleasedIgnoringConsumed(pointer as PointerChange)) {
                        allPointersUp = false
                        break
                    }
                }
                if (allPointersUp) {
                    return batch
                }
                event = scope.awaitPointerEvent(DispatcherKind.Main)
            }
        }

        // Counts consecutive clicks, starts a selection and follows the drag.
        @JvmStatic
        suspend fun awaitSelectionClick(scope: CoroutineScopeState, dispatcher: ObjectDispatcher, clickState: InsetsListener, batch: PointerBatch) {
            val viewConfiguration = clickState.viewConfiguration as SwipeConfig
            val previous = clickState.previousChange as PointerChange?

            val current = batch.changes[0] as PointerChange

            // A down counts toward a multi-click only if it comes within the double-tap timeout of
            // the previous one and lies closer than the touch slop; type 2 pointers get a slop
            // scaled by MOUSE_SLOP_FACTOR. Otherwise the count restarts at 1.
            if (previous != null && current.uptimeMillis - previous.uptimeMillis < viewConfiguration.doubleTapTimeoutMillis()) {
                val adjDistance = if (previous.type == 2) {
                    viewConfiguration.touchSlop() * MotionUtils.MOUSE_SLOP_FACTOR
                } else {
                    viewConfiguration.touchSlop()
                }
                if (VectorY.distance(VectorY.subtract(previous.position, current.position)) < adjDistance) {
                    clickState.clickCount++
                } else {
                    clickState.clickCount = 1
                }
            } else {
                clickState.clickCount = 1
            }
            clickState.previousChange = current

            val down = batch.changes[0] as PointerChange

            val count = clickState.clickCount
            // One click selects by character, two by word, and three or more by paragraph.
            val adjustment = if (count == 1) {
                SharedConstants.CHARACTER_ADJUSTMENT
            } else if (count == 2) {
                SharedConstants.WORD_ADJUSTMENT
            } else {
                SharedConstants.PARAGRAPH_ADJUSTMENT
            }

            val downPosition = down.position
            val target = dispatcher.target as ActionOwner
            // A selection starts only when the target is enabled, has non-empty text and has a
            // layout result; otherwise nothing past the click count changes.
            val started = if (target.isEnabled() && target.currentValue().annotatedText.text.length != 0 && target.state?.layoutResult() != null) {
                val haptics = target.hapticFeedback
                if (haptics != null) {
                    haptics.perform(ComposeDefaults.SELECTION_FEEDBACK)
                }
                target.dragBeginPosition = downPosition
                // -1 leaves the begin offset unset, so updateSelection works from the begin
                // position just stored.
                target.dragBeginOffset = -1
                target.setSelectionActive(true)
                dispatcher.updateSelection(target.currentValue(), target.dragBeginPosition, true, adjustment)
                true
            } else {
                false
            }
            if (!started) {
                return
            }

            val dragCallback = ActionLambda(14, dispatcher, adjustment)

            // When the drag ends with drag returning true, released changes in the current event
            // are consumed, so other handlers don't act on them again.
            if (MotionUtils.drag(scope, down.id, dragCallback)) {
                val list = scope.pointerNode.currentEvent.changes
                var i = 0
                while (i < list.size) {
                    val change = list[i] as PointerChange
                    if (PointerUtils.isReleased(change)) {
                        change.consume()
                    }
                    i++
                }
            }
        }

        @JvmStatic
        suspend fun awaitDragStart(scope: CoroutineScopeState, dragState: DragState, batch: PointerBatch) {
            // Every start is matched by a stop or a cancel: onStop after a drag that returns true,
            // onCancel after one that returns false and on coroutine cancellation, where the
            // exception is rethrown so the coroutine still ends.
            try {
                val down = CollectionUtils.first(batch.changes) as PointerChange
                val event = MotionUtils.awaitSlop(scope, down.id) as PointerChange?
                if (event == null) {
                    return
                }
                val position = event.position
                val viewConfiguration = scope.viewConfiguration()
                val adjDistance = if (down.type == 2) {
                    viewConfiguration.touchSlop() * MotionUtils.MOUSE_SLOP_FACTOR
                } else {
                    viewConfiguration.touchSlop()
                }
                // onStart runs only when the position from awaitSlop lies within the adjusted slop
                // of the down position; otherwise the method ends with no callback.
                if (VectorY.distance(VectorY.subtract(down.position, position)) < adjDistance) {
                    dragState.onStart(position)
                    val callback = CallbackLambda(dragState, 1)

                    if (MotionUtils.drag(scope, event.id, callback)) {
                        val list = scope.pointerNode.currentEvent.changes
                        var i = 0
                        while (i < list.size) {
                            val change = list[i] as PointerChange
                            if (PointerUtils.isReleased(change)) {
                                change.consume()
                            }
                            i++
                        }
                        dragState.onStop()
                    } else {
                        dragState.onCancel()
                    }
                }
            } catch (e: CancellationException) {
                dragState.onCancel()
                throw e
            }
        }

        // Points are stored as x0, y0, x1, y1, x2, y2.
        @JvmStatic
        fun computeMatrixResidual(coeffs: FloatArray): Float {
            val x0 = coeffs[0]
            val y0 = coeffs[1]
            val x1 = coeffs[2]
            val y1 = coeffs[3]
            val x2 = coeffs[4]
            val y2 = coeffs[5]

            val result = MathUtils.scaledDifference(x0, y2, x1 * y2 + (y0 * x2 + x0 * y1) - y1 * x2 - y0 * x1, 0.5f)
            // The absolute value is returned, so the result is zero or positive for any finite
            // input.
            return if (result < 0.0f) -result else result
        }

        @JvmStatic
        fun isPlainValue(value: Any?): Boolean {
            if (value is ValueHolder) {
                val policy = value.policy()
                if (policy !== SharedConstants.STRUCTURAL_EQUALITY && policy !== EqualityPolicies.REFERENTIAL && policy !== EqualityPolicies.NEVER_EQUAL) {
                    return false
                }
                val innerValue = value.value
                return if (innerValue != null) isPlainValue(innerValue) else true
            }

            if (value is ComposableInvokeBoxed && value is Serializable) {
                return false
            }

            for (i in 0 until 7) {
                if (SAVEABLE_TYPES[i].isInstance(value)) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun attachModifier(modifier: ModifierNode, factory: ComposableInvoke3): ModifierNode {
            return modifier.then(ModifierWrapper(factory))
        }

        @JvmStatic
        fun concatBytes(vararg bytes: ByteArray): ByteArray? {
            var length = 0
            for (b in bytes) {
                if (length > Int.MAX_VALUE - b.size) {
                    KeyErrors.invalidState("exceeded size limit")
                    return null
                }
                length += b.size
            }
            val result = ByteArray(length)
            length = 0
            for (b in bytes) {
                System.arraycopy(b, 0, result, length, b.size)
                length += b.size
            }
            return result
        }

        @JvmStatic
        fun determinant2x2(a: Float, b: Float, c: Float, d: Float): Float {
            return a * d - b * c
        }

        @JvmStatic
        fun drawLines(paragraphs: ParagraphSet, canvas: CanvasTarget, brush: Shader2, alpha: Float, shadow: TextDecorationSpec, decoration: FontWeightSpec, drawStyle: TextUnitSpec) {
            val list = paragraphs.paragraphInfoList
            for (element in list) {
                val info = element as LineInfo
                info.paragraph.paint(canvas, brush, alpha, shadow, decoration, drawStyle)
                canvas.translate(0.0f, info.paragraph.height())
            }
        }

        @JvmStatic
        fun createOffsetMapped(transform: VisualTransform, input: TextInput): OffsetTextResult {
            val delegate = transform.filter(input)
            val originalLength = input.text.length
            val internalText = delegate.text.text
            val transformedLength = internalText.length
            val limit = minOf(originalLength, 100)

            for (i in 0 until limit) {
                checkOriginalToTransformed(delegate.offsetMapping.originalToTransformed(i), transformedLength, i)
            }
            checkOriginalToTransformed(delegate.offsetMapping.originalToTransformed(originalLength), transformedLength, originalLength)

            val limit2 = minOf(transformedLength, 100)
            for (i in 0 until limit2) {
                checkTransformedToOriginal(delegate.offsetMapping.transformedToOriginal(i), originalLength, i)
            }
            checkTransformedToOriginal(delegate.offsetMapping.transformedToOriginal(transformedLength), originalLength, transformedLength)

            return delegate
        }

        @JvmStatic
        fun findLineIndexByOffset(offset: Int, lineInfoArray: List<LineInfo>): Int {
            var low = 0
            var high = lineInfoArray.size - 1

            while (low <= high) {
                val mid = (low + high) ushr 1
                val midVal = lineInfoArray[mid]

                val cmp = when {
                    midVal.startIndex > offset -> 1
                    midVal.endIndex <= offset -> -1
                    else -> 0
                }

                when {
                    cmp < 0 -> low = mid + 1
                    cmp > 0 -> high = mid - 1
                    else -> return mid
                }
            }
            return -(low + 1)
        }

        @JvmStatic
        fun findLineIndexByCharOffset(offset: Int, lineInfoArray: ArrayList<LineInfo>): Int {
            var low = 0
            var high = lineInfoArray.size - 1

            while (low <= high) {
                val mid = (low + high) ushr 1
                val midVal = lineInfoArray[mid]

                val cmp = when {
                    midVal.startLineIndex > offset -> 1
                    midVal.endLineIndex <= offset -> -1
                    else -> 0
                }

                when {
                    cmp < 0 -> low = mid + 1
                    cmp > 0 -> high = mid - 1
                    else -> return mid
                }
            }
            return -(low + 1)
        }

        @JvmStatic
        fun findLineByVerticalPosition(lineInfoArray: ArrayList<LineInfo>, vertical: Float): Int {
            if (vertical <= 0.0f) {
                return 0
            }
            val last = CollectionUtils.last(lineInfoArray) as LineInfo
            if (vertical >= last.bottom) {
                return lineInfoArray.size - 1
            }

            var low = 0
            var high = lineInfoArray.size - 1

            while (low <= high) {
                val mid = (low + high) ushr 1
                val midVal = lineInfoArray[mid]

                val cmp = when {
                    midVal.top > vertical -> 1
                    midVal.bottom <= vertical -> -1
                    else -> 0
                }

                when {
                    cmp < 0 -> low = mid + 1
                    cmp > 0 -> high = mid - 1
                    else -> return mid
                }
            }
            return -(low + 1)
        }

        @JvmStatic
        fun forEachLineInRange(list: ArrayList<LineInfo>, packedRange: Long, block: GroupNode) {
            val start = findLineIndexByOffset(RangeUtils.rangeMin(packedRange), list)
            for (i in start until list.size) {
                val lineInfo = list[i]
                if (lineInfo.startIndex >= RangeUtils.rangeMax(packedRange)) {
                    return
                }
                if (lineInfo.startIndex != lineInfo.endIndex) {
                    block.invoke(lineInfo)
                }
            }
        }

        @JvmStatic
        fun getProtectionEndTime(context: Context): String? {
            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            // Returns "6:00" when no value has been stored; the start time below defaults to
            // "20:00".
            return sharedPreferences.getString("pref_protection_end_time", "6:00")
        }

        @JvmStatic
        fun alignToStep(value: Int, base: Int, step: Int): Int {
            if (step > 0) {
                if (value < base) {
                    val baseRemainder = base % step
                    val baseMod = if (baseRemainder < 0) baseRemainder + step else baseRemainder
                    val valueRemainder = value % step
                    val diff = (baseMod - (if (valueRemainder < 0) valueRemainder + step else valueRemainder)) % step
                    val diffMod = if (diff < 0) diff + step else diff
                    return base - diffMod
                }
            } else {
                if (step >= 0) {
                    // A step of zero goes to illegalArgument, and 0 is returned only if that call
                    // returns.
                    ErrorReporter.illegalArgument("Step is zero.")
                    return 0
                }
                if (value > base) {
                    val positiveStep = -step
                    var valueMod = value % positiveStep
                    if (valueMod < 0) valueMod += positiveStep

                    var baseMod = base % positiveStep
                    if (baseMod < 0) baseMod += positiveStep

                    val diff = (valueMod - baseMod) % positiveStep
                    val diffMod = if (diff < 0) diff + positiveStep else diff
                    return diffMod + base
                }
            }
            return base
        }

        @JvmStatic
        fun isProtectionTimingEnabled(context: Context): Boolean {
            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            // Defaults to false, so timing is off until the preference is written.
            return sharedPreferences.getBoolean("pref_protection_timing", false)
        }

        @JvmStatic
        fun computeScrollState(view: RecyclerView): ScrollSnapshot {
            val layoutManager = view.layoutManager as LinearLayoutManager
            val firstVisible = layoutManager.W0()
            val item = layoutManager.r(firstVisible) ?: return ScrollSnapshot(firstVisible, 0, 0)

            val itemWidth = item.width
            return ScrollSnapshot(
                firstVisible,
                -item.left,
                (firstVisible * itemWidth) - item.left
            )
        }

        @JvmStatic
        fun getProtectionStartTime(context: Context): String? {
            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            return sharedPreferences.getString("pref_protection_start_time", "20:00")
        }

        @JvmStatic
        fun invalidateLayoutIfNeeded(updater: ContentUpdater) {
            val holder = updater as LayoutNodeHolder
            if (holder.layoutState.isDirty) {
                val layoutNode = PreferenceStore.requireCoordinator(updater, 1)
                layoutNode.invalidateLayer()
            }
        }

        @JvmStatic
        fun allPointersPressed(batch: PointerBatch): Boolean {
            val pointers = batch.changes
            for (element in pointers) {
                val change = element as PointerChange
                if (change.type != 2) {
                    return false
                }
            }
            return true
        }
    }

    /**
     * The default returns null whatever the arrays hold, so subclasses that need a result must
     * override it.
     */
    open fun createNoopResult(firstArray: IntArray?, secondArray: IntArray?, thirdArray: IntArray?): ParticleBase? {
        return null
    }

    abstract fun getCurrentPosition(): Long

    abstract fun attachCallback(config: CronetRequestConfig)

    abstract fun dispatchNestedFling(firstArray: IntArray?, secondArray: IntArray?, thirdArray: IntArray?, value: Int, fourthArray: IntArray?): ParticleBase?

    abstract fun scheduleTask(time: Long, callback: TaskCallback, handler: TaskHandler)

    /**
     * Paired with scheduleTask: both take a time value, and subclasses decide how a scheduled task
     * is found again for cancelling.
     */
    abstract fun cancelTask(time: Long, canceler: TaskCanceler)
}
