/*
 * Shows a list of instructions where tapping a row opens a dialog matched to that instruction's
 * format, except the row at position 0, which opens the FAQ page. Callers fill the public
 * instructions list. Each bind sets the row's icon, gives the data binding the instruction and the
 * adapter itself, and installs a click listener. A click packs the instruction as a Parcelable
 * into a Bundle under a string-resource key, and openInstruction routes it to one of the show
 * methods, which attach the dialog through the given FragmentManager. Text, image and voice
 * dialogs are created anew on every call, while a single video dialog lives as long as the
 * adapter.
 */
package app.presenters

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.InstructionBinding4 as InstructionBinding
import app.ui.FragmentNavigator
import faq.FaqFragment
import instructions.ImageDialog
import instructions.TextDialog
import instructions.VideoDialog
import instructions.VoiceDialog
import ir.valvilix.data.remote.api.model.response.Instruction
import ir.valvilix.icapp.util.InstructionTypeEnum
import parcel.ParcelUtils
import res.StringRes
import shared.DrawableIds

class InstructionAdapter(
    private val context: Context,
    private val fragmentManager: FragmentManager,
    private val mFragmentTransaction: FragmentNavigator
) :
        RecyclerView.Adapter<InstructionAdapter.InstructionViewHolder>() {
    /**
     * getItemCount and onBindViewHolder read this list directly, so the caller must notify the
     * adapter after replacing or changing it.
     */
    var instructions: MutableList<Instruction> = ArrayList()
    /**
     * One dialog shared by every video row, so each showVideoDialog call overwrites its arguments.
     */
    private val instructionDialog = VideoDialog()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)
            : InstructionAdapter.InstructionViewHolder {
        val itemViewInstructionBinding = InstructionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return InstructionViewHolder(itemViewInstructionBinding)
    }

    override fun getItemCount(): Int {
        return instructions.size
    }

    override fun onBindViewHolder(holder: InstructionViewHolder, position: Int) {
        // Rows are recycled, so every bind sets the icon. Video rows past position 0 get the video
        // drawable, and every other row gets back the layout's own drawable saved in defaultIcon.
        if (holder.layoutPosition > 0 && instructions[position].format == InstructionTypeEnum.VIDEO.code)
            holder.binding.icon.setImageDrawable(ContextCompat.getDrawable(context, DrawableIds.ic_video_instruction))
        else
            holder.binding.icon.setImageDrawable(holder.defaultIcon)


        holder.binding.instruction = instructions[position]
        holder.binding.viewModel = this@InstructionAdapter
        // The position is read from the holder at click time, not captured at bind time, so the
        // chosen instruction follows the row's current place in the list.
        holder.binding.container.setOnClickListener {
            // The first item opens the FAQ page instead of an instruction dialog
            if (holder.layoutPosition == 0) mFragmentTransaction.addFragmentSimple(FaqFragment.newInstance())
            else openInstruction(instructions[holder.layoutPosition])
        }
    }

    /**
     * FILE shares the image dialog with PICTURE, and a format matching none of the five codes
     * shows no dialog.
     */
    fun openInstruction(instruction: Instruction) {
        val bundle = Bundle()
        bundle.putParcelable(context.getString(StringRes.instruction_key), ParcelUtils.toParcelable(instruction))

        if (instruction.format == InstructionTypeEnum.TEXT.code)
            showTextDialog(bundle)
        else if (instruction.format == InstructionTypeEnum.PICTURE.code)
            showImageDialog(bundle)
        else if (instruction.format == InstructionTypeEnum.VIDEO.code)
            showVideoDialog(bundle)

        else if (instruction.format == InstructionTypeEnum.VOICE.code)
            showVoiceDialog(bundle)

        else if (instruction.format == InstructionTypeEnum.FILE.code)
            showImageDialog(bundle)
    }

    inner class InstructionViewHolder(itemViewInstructionBinding: InstructionBinding) :
            RecyclerView.ViewHolder(itemViewInstructionBinding.root) {
        val binding: InstructionBinding = itemViewInstructionBinding
        /**
         * Taken once when the holder is created, before any bind touches the icon, so it keeps the
         * layout's original drawable.
         */
        val defaultIcon = itemViewInstructionBinding.icon.drawable

    }

    fun showImageDialog(bundle: android.os.Bundle) {
        val imageDialog = ImageDialog()
        imageDialog.arguments = bundle
        imageDialog.show(fragmentManager, imageDialog.tag)
    }

    fun showTextDialog(bundle: android.os.Bundle) {
        val textDialog = TextDialog()
        textDialog.arguments = bundle
        textDialog.show(fragmentManager, textDialog.tag)
    }

    fun showVideoDialog(bundle: android.os.Bundle) {
        instructionDialog.arguments = bundle
        // The video dialog is reused, so it is detached first if still attached
        if (instructionDialog.isAdded) instructionDialog.removeFragment(instructionDialog)
        instructionDialog.show(fragmentManager, instructionDialog.tag)
    }

    fun showVoiceDialog(bundle: android.os.Bundle) {
        val voiceDialog = VoiceDialog()
        voiceDialog.arguments = bundle
        voiceDialog.show(fragmentManager, voiceDialog.tag)
    }
}
